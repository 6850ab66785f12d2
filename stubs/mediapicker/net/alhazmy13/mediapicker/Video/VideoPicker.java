/* Stand-in for MediaPicker (net.alhazmy13.mediapicker.Video): starts the video picker, answered under request code 53213. */
package net.alhazmy13.mediapicker.Video;

import android.app.Activity;
import android.content.Intent;

public final class VideoPicker {
    public static final int VIDEO_PICKER_REQUEST_CODE = 53213;
    /** the result: an ArrayList<String> holding the chosen video's path */
    public static final String EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH";
    static final String EXTRA_EXTENSION = "net.alhazmy13.mediapicker.extension";

    private VideoPicker() {
    }

    public enum Mode {
        /** choose a video already on the device */
        GALLERY
    }

    public enum Directory {
        /** where a recorded video would go (nothing is recorded in GALLERY mode) */
        DEFAULT
    }

    public enum Extension {
        MP4(".mp4");

        final String value;

        Extension(String value) {
            this.value = value;
        }
    }

    public static class Builder {
        private final Activity activity;
        private Extension extension = Extension.MP4;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder mode(Mode mode) {
            return this;
        }

        public Builder directory(Directory directory) {
            return this;
        }

        /** Only videos with this extension are listed. */
        public Builder extension(Extension extension) {
            this.extension = extension;
            return this;
        }

        public Builder enableDebuggingMode(boolean debug) {
            return this;
        }

        /** Opens the picker; the activity's onActivityResult gets request code 53213. */
        public void build() {
            Intent intent = new Intent(activity, VideoActivity.class).putExtra(EXTRA_EXTENSION, extension.value);
            activity.startActivityForResult(intent, VIDEO_PICKER_REQUEST_CODE);
        }
    }
}
