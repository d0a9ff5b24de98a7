/*
 * Touch listener that consumes every touch while the activity is scanning, so the view ignores
 * touches then, and lets touches through otherwise.
 */
package info.ralrovan.BlackList.View.activity;

import android.view.MotionEvent;
import android.view.View;

class TouchBlockListener implements View.OnTouchListener {

    final CleanFriendsActivity activity;

    TouchBlockListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.scanning;
    }
}
