/* Stand-in for VideoCompressor (com.vincent.videocompressor): no media codec here, so the video is copied as it is, on a background thread, reporting on the main thread. */
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VideoCompress {
    private VideoCompress() {
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        /** percent: 0 to 100 */
        void onProgress(float percent);
    }

    /** Writes src to dst; onFail when src is missing or unreadable or dst can't be written. */
    public static void compressVideoMedium(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            boolean done = copy(new File(srcPath), new File(destPath), main, listener);
            main.post(done ? listener::onSuccess : listener::onFail);
        }, "VideoCompress").start();
    }

    private static boolean copy(File src, File dst, Handler main, CompressListener listener) {
        if (!src.isFile() || !src.canRead()) {
            return false;
        }
        File parent = dst.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        long total = src.length();
        long written = 0;
        int reported = -1;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                written += n;
                final int percent = total > 0 ? (int) (written * 100 / total) : 100;
                if (percent != reported) {
                    reported = percent;
                    main.post(() -> listener.onProgress(percent));
                }
            }
            return true;
        } catch (IOException e) {
            dst.delete();
            return false;
        }
    }
}
