package info.ralrovan.BlackList.View.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Menu click on the result list that opens the dishonest query screen.
 */
class ResultMenuListener implements Toolbar.OnMenuItemClickListener {
    final ShowAllResultActivity activity;

    ResultMenuListener(ShowAllResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.startActivity(new Intent(activity, QueryDishonestPersonActivity.class));
        return true;
    }
}
