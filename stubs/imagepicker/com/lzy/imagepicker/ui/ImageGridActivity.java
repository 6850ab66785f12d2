/* Stand-in for ImagePicker (com.lzy.imagepicker.ui): lists the device's image files; a tap returns that one as "extra_result_items". */
package com.lzy.imagepicker.ui;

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

import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ImageGridActivity extends Activity {
    private static final String[] EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");
        final List<File> images = findImages();
        if (images.isEmpty()) {
            TextView none = new TextView(this);
            none.setText("没有找到图片");
            setContentView(none);
            return;
        }
        final int padding = (int) (16 * getResources().getDisplayMetrics().density);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<File>(this, 0, images) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                row.setPadding(padding, padding, padding, padding);
                final File image = getItem(position);
                row.setText(image.getName());
                row.setOnClickListener(v -> choose(image));
                return row;
            }
        });
        setContentView(list);
    }

    /**
     * Only the one tapped image comes back, with only its path filled in, unlike ImagePicker,
     * which lets the user select several and fills each item's name, size, dimensions and type.
     */
    private void choose(File image) {
        ImageItem item = new ImageItem();
        item.path = image.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        setResult(RESULT_OK, new Intent().putExtra("extra_result_items", items));
        finish();
    }

    /** The media store's images, then those under Pictures, DCIM and the app's external files. */
    private List<File> findImages() {
        Set<String> paths = new LinkedHashSet<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            // no media store here, or no permission to read it: the folders below still count
        }
        // Besides the media store, this also walks Pictures, DCIM and the app's files folder, four
        // levels deep, while ImagePicker lists only what the media store holds.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), paths, 4);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), paths, 4);
        collect(getExternalFilesDir(null), paths, 4);
        List<File> images = new ArrayList<>();
        for (String path : paths) {
            File file = path == null ? null : new File(path);
            if (file != null && file.isFile() && isImage(file)) {
                images.add(file);
            }
        }
        return images;
    }

    private static void collect(File dir, Set<String> paths, int depth) {
        File[] files = dir == null || depth < 0 ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, paths, depth - 1);
            } else if (isImage(file)) {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    private static boolean isImage(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : EXTENSIONS) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
