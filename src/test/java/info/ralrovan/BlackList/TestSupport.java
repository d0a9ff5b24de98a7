package info.ralrovan.BlackList;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.volley.RequestQueue;
import com.squareup.okhttp.ConnectionPool;

import info.ralrovan.BlackList.Utils.Volley.VolleyUtil;
import info.ralrovan.BlackList.View.activity.App;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;

import queryservice.QueryService;

/**
 * Starts the stand-in query service once, points the app's connections at it, and waits for
 * replies while the main looper runs. Test classes that talk to the service extend it: the service
 * runs for them, and each test ends as the app's process would.
 */
public abstract class TestSupport {
    /**
     * One service for every test class in the JVM; started lazily and guarded by the class lock in
     * startService and stopService.
     */
    private static QueryService service;

    @BeforeClass
    public static void startServiceForTheClass() {
        startService();
    }

    @After
    public void endTheAppsProcess() throws ReflectiveOperationException {
        resetApp();
    }

    public static synchronized QueryService startService() {
        if (service == null) {
            service = QueryService.start(0);
        }
        // Called even when the service already runs, so each class start points the app's
        // connections at it again.
        service.useAsProxy();
        return service;
    }

    public static synchronized void stopService() {
        // Pooled connections are dropped first, so a later request connects anew instead of
        // reusing one to the stopped service.
        ConnectionPool.getDefault().evictAll();
        service.stop();
        // Cleared so the next startService makes a new service. A stopService with no service
        // running throws.
        service = null;
    }

    /**
     * Each test is a new process to the app, but statics outlive it: the request queue, whose
     * replies to the ended test were never delivered, is stopped so the next start makes its own,
     * and the auth id is fetched anew.
     */
    public static void resetApp() throws ReflectiveOperationException {
        App.authId = null;
        // Pooled connections are kept by host alone, whichever proxy they went through.
        ConnectionPool.getDefault().evictAll();
        // The field names must match VolleyUtil's statics; if one is renamed, every test fails
        // here in @After.
        Field queue = VolleyUtil.class.getDeclaredField("mRequestQueue");
        Field instance = VolleyUtil.class.getDeclaredField("mInstance");
        queue.setAccessible(true);
        instance.setAccessible(true);
        ((RequestQueue) queue.get(null)).stop();
        queue.set(null, null);
        instance.set(null, null);
    }

    /** A tap a moment after the last one, as a person makes it. */
    public static void tap(View view) {
        // 600 ms is past the 400 ms gap that InputRulesTest shows no longer counts as a double
        // click, so back-to-back taps are not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    public static void waitFor(BooleanSupplier condition) {
        // Wall-clock deadline of 10 s. Replies come from the service on other threads, so looper
        // time alone would not bring them.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Runs what is queued on the main looper, such as delivered replies, before each
            // check, without moving its clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag and goes on polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }
}
