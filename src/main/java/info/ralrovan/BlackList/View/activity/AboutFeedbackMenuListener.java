/*
 * Toolbar menu handler for AboutActivity: a click on any menu item opens the feedback screen.
 */
package info.ralrovan.BlackList.View.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.umeng.fb.FeedbackAgent;

class AboutFeedbackMenuListener implements Toolbar.OnMenuItemClickListener {
    final AboutActivity activity;

    AboutFeedbackMenuListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A new FeedbackAgent is built from the activity on each click. Returning true marks the
        // click as handled.
        FeedbackAgent agent = new FeedbackAgent(activity);
        agent.startFeedbackActivity();
        return true;
    }
}
