package com.umeng.update;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng update SDK. There is no update server here, so a check never finds a
 * newer version; it only logs that.
 */
public class UmengUpdateAgent {
    private static final String TAG = "UmengUpdateAgent";

    public static void update(Context context) {
        Log.i(TAG, "no update server; no update found for " + context.getPackageName());
    }
}
