/*
 * Stand-in for the Banner library (com.youth.banner 1.4), which no registry here serves: a
 * ViewPager of the images, drawn by the given ImageLoader, turning every delay time and
 * reporting a tap with its position.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
