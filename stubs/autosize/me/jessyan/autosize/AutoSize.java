/* Stand-in for AndroidAutoSize (me.jessyan.autosize): scales the display density so a design width in dp fills the screen, or restores the system density. */
package me.jessyan.autosize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSize {
    private static final int DEFAULT_DESIGN_WIDTH_DP = 360;
    private static int designWidthInDp;

    private AutoSize() {
    }

    /** Density for the activity and the application: the screen's width in pixels over the design width in dp. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity == null) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = (float) system.widthPixels / designWidthInDp(activity);
        float scaledDensity = density * (system.scaledDensity / system.density);
        apply(activity, density, (int) (density * DisplayMetrics.DENSITY_DEFAULT), scaledDensity);
    }

    /** Gives the activity and the application the system's density again. */
    public static void cancelAdapt(Activity activity) {
        if (activity == null) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        apply(activity, system.density, system.densityDpi, system.scaledDensity);
    }

    private static void apply(Activity activity, float density, int densityDpi, float scaledDensity) {
        for (DisplayMetrics metrics : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(),
                activity.getApplication().getResources().getDisplayMetrics()}) {
            metrics.density = density;
            metrics.densityDpi = densityDpi;
            metrics.scaledDensity = scaledDensity;
        }
    }

    /** The manifest's meta-data "design_width_in_dp", else 360. */
    private static int designWidthInDp(Context context) {
        if (designWidthInDp == 0) {
            int width = DEFAULT_DESIGN_WIDTH_DP;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null && metaData.getInt("design_width_in_dp") > 0) {
                    width = metaData.getInt("design_width_in_dp");
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // the app's own package is always there
            }
            designWidthInDp = width;
        }
        return designWidthInDp;
    }
}
