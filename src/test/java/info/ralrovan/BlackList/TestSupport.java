package info.ralrovan.BlackList;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import queryservice.QueryService;

/**
 * Starts the stand-in query service once, points the app's connections at it, and waits for
 * replies while the main looper runs.
 */
public final class TestSupport {
    private static QueryService service;

    private TestSupport() {
    }

    public static synchronized QueryService startService() {
        if (service == null) {
            service = QueryService.start(0);
        }
        service.useAsProxy();
        return service;
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }
}
