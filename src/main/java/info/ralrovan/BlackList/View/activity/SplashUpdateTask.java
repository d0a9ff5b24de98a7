/*
 * Runnable for SplashActivity that refreshes the analytics agent's online configuration, using the
 * application context rather than the activity.
 */
package info.ralrovan.BlackList.View.activity;

import com.umeng.analytics.MobclickAgent;

class SplashUpdateTask implements Runnable {
    final SplashActivity activity;

    SplashUpdateTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MobclickAgent.updateOnlineConfig(activity.getApplicationContext());
    }
}
