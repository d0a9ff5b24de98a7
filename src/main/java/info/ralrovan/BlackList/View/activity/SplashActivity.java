package info.ralrovan.BlackList.View.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import info.ralrovan.BlackList.R;

/**
 * The launcher: plays the animated splash, fetches the online config, then opens the query screen.
 */
public class SplashActivity extends BaseActivity {
    /** How long the splash shows: its logo flight (2.2 s) and text fade (1 s) after a short wait. */
    static final long SPLASH_MILLIS = 4000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.splash_content, new AnimatedSplashFragment()).commit();
        }
        handler.post(new SplashUpdateTask(this));
        handler.postDelayed(new SplashNavigateTask(this), SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
