package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the Umeng push SDK's agent. There is no push server: enabling registers the device
 * once by giving it a random registration id kept in the SharedPreferences {@link #PREFS_NAME};
 * app starts are counted there too.
 */
public class PushAgent {
    /** SharedPreferences file of the push stand-in. */
    public static final String PREFS_NAME = "umeng_push";
    static final String KEY_REGISTRATION_ID = "registration_id";
    static final String KEY_APP_STARTS = "app_starts";
    static final String KEY_LAST_APP_START = "last_app_start";

    private static PushAgent instance;

    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Registers the device unless it already has a registration id. */
    public void enable() {
        SharedPreferences prefs = prefs();
        if (prefs.getString(KEY_REGISTRATION_ID, "").isEmpty()) {
            prefs.edit().putString(KEY_REGISTRATION_ID, UUID.randomUUID().toString()).apply();
        }
    }

    /** Records an app start: one more in the count, and its time. */
    public void onAppStart() {
        SharedPreferences prefs = prefs();
        prefs.edit()
                .putInt(KEY_APP_STARTS, prefs.getInt(KEY_APP_STARTS, 0) + 1)
                .putLong(KEY_LAST_APP_START, System.currentTimeMillis())
                .apply();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
