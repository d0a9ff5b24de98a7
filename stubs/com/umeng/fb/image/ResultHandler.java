package com.umeng.fb.image;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for the Umeng feedback SDK's image result handler: on the looper of the thread that
 * built it, it sets each LoadedImage's bitmap on its view.
 */
class ResultHandler extends Handler {

    /** Built by the loader for its results; the loader itself is not needed here. */
    ResultHandler(ImageLoader loader) {
        super(Looper.myLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        LoadedImage image = (LoadedImage) msg.obj;
        // A view reused meanwhile for another reply carries the newer URL and is left alone.
        if (image.url.equals(image.view.getTag())) {
            image.view.setImageBitmap(image.bitmap);
        }
    }
}
