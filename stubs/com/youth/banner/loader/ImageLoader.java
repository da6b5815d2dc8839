// Replacement for Banner 1.x (com.youth.banner), which no registry serves: loads one picture of a
// Banner into its ImageView; callers say how. Written from the project's callers.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
