package com.umeng.analytics;

import android.content.Context;

import com.umeng.onlineconfig.OnlineConfigAgent;

/**
 * Stand-in for the Umeng analytics SDK: only its online config calls. Params are read from the
 * local store described in {@link OnlineConfigAgent} (SharedPreferences "umeng_online_config").
 */
public class MobclickAgent {

    /** The stored value of the param, or "" when it is not set (as the real SDK answers). */
    public static String getConfigParams(Context context, String key) {
        return context.getSharedPreferences(OnlineConfigAgent.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(key, "");
    }

    public static void updateOnlineConfig(Context context) {
        OnlineConfigAgent.getInstance().updateOnlineConfig(context);
    }
}
