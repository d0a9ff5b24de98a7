package com.umeng.onlineconfig;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng online config SDK. There is no config server here: the online params are
 * whatever is stored on the device in the SharedPreferences named {@link #PREFS_NAME} (one string
 * per param key; none by default), so tests and users set params by writing there. Updating keeps
 * what is stored.
 */
public class OnlineConfigAgent {
    /** SharedPreferences file holding the online params, key -> string value. */
    public static final String PREFS_NAME = "umeng_online_config";

    private static final String TAG = "OnlineConfigAgent";

    private static final OnlineConfigAgent instance = new OnlineConfigAgent();

    private OnlineConfigAgent() {
    }

    public static OnlineConfigAgent getInstance() {
        return instance;
    }

    public void updateOnlineConfig(Context context) {
        int count = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getAll().size();
        Log.i(TAG, "no online config server; keeping the " + count + " stored params");
    }
}
