/* Stand-in for LandscapeVideoCapture (com.jmolsmobile.landscapevideocapture.configuration): the settings of a capture, passed to VideoCaptureActivity. */
package com.jmolsmobile.landscapevideocapture.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.jmolsmobile.landscapevideocapture.configuration.PredefinedCaptureConfigurations.CaptureQuality;
import com.jmolsmobile.landscapevideocapture.configuration.PredefinedCaptureConfigurations.CaptureResolution;

/**
 * Holds its settings only to parcel them: it has none of the library's getters, and the
 * VideoCaptureActivity shown here reads no configuration, so these values have no effect.
 */
public class CaptureConfiguration implements Parcelable {
    private final CaptureResolution resolution;
    private final CaptureQuality quality;
    private final int maxDurationSeconds;
    private final int frameRate;
    private final boolean cameraToggle;
    private final boolean recordingTime;

    private CaptureConfiguration(CaptureResolution resolution, CaptureQuality quality, int maxDurationSeconds,
                                 int frameRate, boolean cameraToggle, boolean recordingTime) {
        this.resolution = resolution;
        this.quality = quality;
        this.maxDurationSeconds = maxDurationSeconds;
        this.frameRate = frameRate;
        this.cameraToggle = cameraToggle;
        this.recordingTime = recordingTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resolution.name());
        dest.writeString(quality.name());
        dest.writeInt(maxDurationSeconds);
        dest.writeInt(frameRate);
        dest.writeInt(cameraToggle ? 1 : 0);
        dest.writeInt(recordingTime ? 1 : 0);
    }

    public static final Creator<CaptureConfiguration> CREATOR = new Creator<CaptureConfiguration>() {
        @Override
        public CaptureConfiguration createFromParcel(Parcel in) {
            return new CaptureConfiguration(CaptureResolution.valueOf(in.readString()),
                    CaptureQuality.valueOf(in.readString()), in.readInt(), in.readInt(),
                    in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public CaptureConfiguration[] newArray(int size) {
            return new CaptureConfiguration[size];
        }
    };

    public static class Builder {
        private final CaptureResolution resolution;
        private final CaptureQuality quality;
        private int maxDurationSeconds;
        private int frameRate = 30;
        private boolean cameraToggle = true;
        private boolean recordingTime;

        public Builder(CaptureResolution resolution, CaptureQuality quality) {
            this.resolution = resolution;
            this.quality = quality;
        }

        /** in seconds; 0: no limit */
        public Builder maxDuration(int seconds) {
            maxDurationSeconds = seconds;
            return this;
        }

        public Builder frameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Builder noCameraToggle() {
            cameraToggle = false;
            return this;
        }

        public Builder showRecordingTime() {
            recordingTime = true;
            return this;
        }

        public CaptureConfiguration build() {
            return new CaptureConfiguration(resolution, quality, maxDurationSeconds, frameRate, cameraToggle, recordingTime);
        }
    }
}
