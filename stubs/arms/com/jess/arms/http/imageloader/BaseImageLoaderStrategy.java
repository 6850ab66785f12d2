/* Stand-in for the MVPArms framework (com.jess.arms): the image library behind ImageLoader, chosen by the app's configuration. */
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);
}
