package info.ralrovan.BlackList.View.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * The query screen's menu: opens the introduction page.
 */
class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    final QueryDishonestPersonActivity activity;

    ToolbarMenuListener(QueryDishonestPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(activity, AboutActivity.class);
        intent.putExtra("URL", activity.introduceUrl);
        intent.putExtra("TITLE", item.getTitle().toString());
        activity.launchIntent(intent);
        return true;
    }
}
