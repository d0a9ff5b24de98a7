package com.umeng.fb.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Stand-in for the Umeng feedback SDK's image result: a decoded bitmap, the URL it came from and
 * the view that asked for it, passed from ImageLoader to ResultHandler.
 */
class LoadedImage {
    Bitmap bitmap;
    String url;
    ImageView view;

    /** Made by the loader for one of its results; the loader itself is not needed here. */
    LoadedImage(ImageLoader loader) {
    }
}
