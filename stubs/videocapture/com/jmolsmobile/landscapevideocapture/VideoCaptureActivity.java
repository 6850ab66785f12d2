/* Stand-in for LandscapeVideoCapture (com.jmolsmobile.landscapevideocapture): no camera here, so it lists the device's video files and "records" the tapped one by copying it to the output file. */
package com.jmolsmobile.landscapevideocapture;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class VideoCaptureActivity extends Activity {
    /** in: where to write the video ("" or none: a new file in the app's Movies folder); out: the path written */
    public static final String EXTRA_OUTPUT_FILENAME = "com.jmolsmobile.extraoutputfilename";
    private static final String[] EXTENSIONS = {".mp4", ".3gp", ".mkv", ".webm", ".mov", ".m4v", ".avi"};

    private boolean recording;

    /**
     * No capture configuration is read from the intent, so resolution, quality, duration limit and
     * frame rate change nothing here, unlike the library's activity, which records by them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("录制视频");
        final List<File> videos = findVideos();
        // With no video found, the activity only shows this text and never sets a result, so the
        // caller gets RESULT_CANCELED once the user leaves.
        if (videos.isEmpty()) {
            TextView none = new TextView(this);
            none.setText("没有找到视频");
            setContentView(none);
            return;
        }
        final int padding = (int) (16 * getResources().getDisplayMetrics().density);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<File>(this, 0, videos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                row.setPadding(padding, padding, padding, padding);
                final File video = getItem(position);
                row.setText(video.getName());
                row.setOnClickListener(v -> record(video));
                return row;
            }
        });
        setContentView(list);
    }

    /** Copies the video to the output file on a background thread, then returns its path. */
    private void record(final File video) {
        if (recording) {
            return;
        }
        recording = true;
        String name = getIntent().getStringExtra(EXTRA_OUTPUT_FILENAME);
        final File output;
        if (name == null || name.isEmpty()) {
            File movies = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            output = new File(movies != null ? movies : getFilesDir(), "VID_" + System.currentTimeMillis() + ".mp4");
        } else {
            output = new File(name);
        }
        new Thread(() -> {
            final boolean written = copy(video, output);
            runOnUiThread(() -> {
                recording = false;
                if (written) {
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_FILENAME, output.getAbsolutePath()));
                    finish();
                } else {
                    Toast.makeText(this, "视频保存失败", Toast.LENGTH_SHORT).show();
                }
            });
        }, "VideoCapture").start();
    }

    private static boolean copy(File src, File dst) {
        File parent = dst.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            dst.delete();
            return false;
        }
    }

    /** The media store's videos, then those under Movies, DCIM and the app's external files. */
    private List<File> findVideos() {
        Set<String> paths = new LinkedHashSet<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            // no media store here, or no permission to read it: the folders below still count
        }
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), paths, 4);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), paths, 4);
        collect(getExternalFilesDir(null), paths, 4);
        List<File> videos = new ArrayList<>();
        for (String path : paths) {
            File file = path == null ? null : new File(path);
            if (file != null && file.isFile() && isVideo(file)) {
                videos.add(file);
            }
        }
        return videos;
    }

    private static void collect(File dir, Set<String> paths, int depth) {
        File[] files = dir == null || depth < 0 ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, paths, depth - 1);
            } else if (isVideo(file)) {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    private static boolean isVideo(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : EXTENSIONS) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
