package org.android.agoo.b;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the push SDK's (obfuscated) service helper that a_2 hands received broadcasts to.
 */
public class b_2 {

    /** Starts the named service of this app with a copy of the intent aimed at that class. */
    public static void runIntentInService(Context context, Intent intent, String serviceClassName) {
        Intent serviceIntent = new Intent(intent);
        serviceIntent.setClassName(context, serviceClassName);
        context.startService(serviceIntent);
    }
}
