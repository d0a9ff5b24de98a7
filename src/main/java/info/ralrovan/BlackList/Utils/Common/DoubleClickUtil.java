package info.ralrovan.BlackList.Utils.Common;

import android.os.SystemClock;

/**
 * Tells a second tap that comes too soon after the last one.
 */
public class DoubleClickUtil {
    private static final long DOUBLE_CLICK_MILLIS = 500;
    /** Checks this close together come from one tap whose handlers ask again. */
    private static final long SAME_TAP_MILLIS = 10;
    private static long lastClickTime = Long.MIN_VALUE / 2;

    public static synchronized boolean isFastDoubleClick() {
        long time = SystemClock.uptimeMillis();
        long interval = time - lastClickTime;
        if (interval >= 0 && interval < SAME_TAP_MILLIS) {
            return false;
        }
        if (interval > 0 && interval < DOUBLE_CLICK_MILLIS) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
