package info.ralrovan.BlackList.View.activity;

import android.view.View;

/**
 * Navigation click that just closes the result list.
 */
class ResultNavigationListener implements View.OnClickListener {
    final ShowAllResultActivity activity;

    ResultNavigationListener(ShowAllResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
