/* Stand-in for MediaPicker (net.alhazmy13.mediapicker.Video): lists the device's video files; a tap returns that one as "EXTRA_VIDEO_PATH". */
package net.alhazmy13.mediapicker.Video;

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

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class VideoActivity extends Activity {
    private String extension;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择视频");
        extension = getIntent().getStringExtra(VideoPicker.EXTRA_EXTENSION);
        if (extension == null) {
            extension = VideoPicker.Extension.MP4.value;
        }
        // The stub lists files itself from the media store and from Movies, DCIM and the app's
        // files folder, unlike MediaPicker, which hands the choice to the camera or gallery app.
        final List<File> videos = findVideos();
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
                row.setOnClickListener(v -> choose(video));
                return row;
            }
        });
        setContentView(list);
    }

    private void choose(File video) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(video.getAbsolutePath());
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(VideoPicker.EXTRA_VIDEO_PATH, paths));
        finish();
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
            if (file != null && file.isFile() && matches(file)) {
                videos.add(file);
            }
        }
        return videos;
    }

    private void collect(File dir, Set<String> paths, int depth) {
        File[] files = dir == null || depth < 0 ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, paths, depth - 1);
            } else if (matches(file)) {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    private boolean matches(File file) {
        return file.getName().toLowerCase(Locale.ROOT).endsWith(extension);
    }
}
