package com.umeng.fb.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.umeng.fb.util.UrlUtils;

/**
 * Process-wide loader that keeps decoded bitmaps in memory, decodes misses on a new thread, and
 * hands results to a handler.
 */
public class ImageLoader {
    private final static String TAG = ImageLoader.class.getName();

    private static volatile ImageLoader instance;

    private LruCache<String, Bitmap> memoryCache;

    private Handler handler;

    private ImageLoader() {
        init();
    }

    /**
     * Double-checked lazy creation; the lock makes sure only one instance is built when two
     * threads race on first use.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    private void init() {
        // The bitmap cache may use an eighth of the maximum heap, measured in bytes
        int memory = (int) Runtime.getRuntime().maxMemory();
        // Example: a 64 MB heap limit gives a cache budget of 8 MB.
        memoryCache = new LruCache<String, Bitmap>(memory / 8) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return bitmapSizeBytes(key, value);
            }

            protected int bitmapSizeBytes(String key, Bitmap value) {
                // Weighs each entry by row bytes times height, the same unit as the budget; an
                // entry larger than the whole budget is evicted at once.
                return value.getRowBytes() * value.getHeight();
            }
        };

        handler = new ResultHandler(this);
    }

    public void display(final String url, final ImageView view, final int reqSize) {
        if (url == null || !UrlUtils.isValidUrl(url) || view == null) {
            return;
        }

        // The view is tagged with the URL it last asked for; a view that is reused for another row
        // carries the newer URL.
        view.setTag(url);
        Bitmap bitmap = getFromCache(url);
        if (bitmap != null) {
            // A cache hit still goes through the handler, so the view is always set the same way
            // whether the bitmap came from cache or from a decode.
            postResult(url, view, bitmap);
        } else {
            loadAsync(url, view, reqSize);
        }
    }

    private void loadAsync(final String url, final ImageView view, final int reqSize) {
        // Each cache miss starts its own thread, and no request is shared, so two misses on one
        // URL decode it twice.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = decodeBitmap(url, reqSize);
                // A failed decode leaves the view as it is and caches nothing.
                if (bitmap != null) {
                    putToCache(url, bitmap);
                    postResult(url, view, bitmap);
                }
            }
        }).start();
    }

    private Bitmap decodeBitmap(String url, int reqSize) {
        return BitmapDecoder.decode(url, reqSize);
    }

    private void postResult(String url, ImageView view, Bitmap bitmap) {
        Message msg = Message.obtain();
        LoadedImage loadedImage = new LoadedImage(this);
        loadedImage.bitmap = bitmap;
        loadedImage.url = url;
        loadedImage.view = view;
        msg.obj = loadedImage;
        handler.sendMessage(msg);
    }

    private void putToCache(String url, Bitmap bitmap) {
        // If the URL is already cached, the first bitmap is kept and the new one is not stored.
        if (getFromCache(url) == null && bitmap != null) {
            memoryCache.put(url, bitmap);
        }
    }

    private Bitmap getFromCache(String url) {
        return memoryCache.get(url);
    }
}
