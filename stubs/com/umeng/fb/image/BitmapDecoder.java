package com.umeng.fb.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the Umeng feedback SDK's image decoder: reads the image at a URL (http, https or
 * file, through URLConnection) and decodes it sampled down to about the requested size.
 */
public class BitmapDecoder {
    private static final String TAG = "BitmapDecoder";

    /** The bitmap, its larger side halved while it stays at least reqSize; null on failure. */
    public static Bitmap decode(String url, int reqSize) {
        byte[] data;
        try {
            data = read(url);
        } catch (IOException e) {
            Log.w(TAG, "cannot read " + url + ": " + e);
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = sampleSize(Math.max(options.outWidth, options.outHeight), reqSize);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static int sampleSize(int largerSide, int reqSize) {
        int sample = 1;
        while (reqSize > 0 && largerSide / (sample * 2) >= reqSize) {
            sample *= 2;
        }
        return sample;
    }

    private static byte[] read(String url) throws IOException {
        InputStream in = new URL(url).openConnection().getInputStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
