/*
 * Toolbar menu handler for ShowDetailResultActivity. Any item opens the dishonest-person query
 * through the activity, and returning true marks the click handled.
 */
package info.ralrovan.BlackList.View.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

class ShowDetailMenuListener implements Toolbar.OnMenuItemClickListener {
    final ShowDetailResultActivity activity;

    ShowDetailMenuListener(ShowDetailResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.openDishonestQuery();
        return true;
    }
}
