/* Stand-in for LandscapeVideoCapture (com.jmolsmobile.landscapevideocapture.configuration): the named resolutions and qualities of a capture. */
package com.jmolsmobile.landscapevideocapture.configuration;

public final class PredefinedCaptureConfigurations {
    private PredefinedCaptureConfigurations() {
    }

    public enum CaptureResolution {
        RES_1080P, RES_720P, RES_480P
    }

    public enum CaptureQuality {
        LOW
    }
}
