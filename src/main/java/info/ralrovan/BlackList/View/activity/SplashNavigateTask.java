/*
 * Runnable for SplashActivity that opens QueryDishonestPersonActivity and finishes the splash, so
 * Back does not return to it.
 */
package info.ralrovan.BlackList.View.activity;

import android.content.Intent;

class SplashNavigateTask implements Runnable {
    final SplashActivity activity;

    SplashNavigateTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, QueryDishonestPersonActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
