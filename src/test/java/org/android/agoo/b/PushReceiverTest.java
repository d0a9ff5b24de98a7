package org.android.agoo.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import info.ralrovan.BlackList.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push receiver base: the hook first, then the broadcast handed to the subclass's service.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest extends TestSupport {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Notes whether the service was already started when its hook ran; may fail on request. */
    static class Receiver extends a_2 {
        final String service;
        final boolean hookFails;
        Intent startedBeforeHook;

        Receiver(String service, boolean hookFails) {
            this.service = service;
            this.hookFails = hookFails;
        }

        @Override
        protected void onUserReceive(Context context, Intent intent) {
            // Uses peek, not get, so the service stays queued for the test to take. Null here
            // means the hook ran before the hand-off.
            startedBeforeHook = shadowOf((Application) context).peekNextStartedService();
            if (hookFails) {
                throw new IllegalStateException("hook");
            }
        }

        @Override
        protected String getIntentServiceClassName(Context context) {
            return service;
        }
    }

    @Test
    public void broadcastReachesTheNamedServiceAfterTheHook() {
        Receiver receiver = new Receiver("org.example.PushService", false);
        // The action and extras must be carried over unchanged to the service intent.
        receiver.onReceive(app, new Intent("org.agoo.android.intent.action.RECEIVE").putExtra("body", "hi"));
        assertNull(receiver.startedBeforeHook);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("org.example.PushService", started.getComponent().getClassName());
        assertEquals("org.agoo.android.intent.action.RECEIVE", started.getAction());
        assertEquals("hi", started.getStringExtra("body"));
    }

    @Test
    public void aFailingHookOrHandoffIsSwallowed() {
        // The hook throws, so no service is started and no exception escapes onReceive.
        new Receiver("org.example.PushService", true).onReceive(app, new Intent("a"));
        assertNull(shadowOf(app).getNextStartedService());
        // With no service class name there is nothing to start, and the failure is swallowed as
        // well.
        new Receiver(null, false).onReceive(app, new Intent("a"));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
