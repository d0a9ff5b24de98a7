package info.ralrovan.BlackList.View.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the page behind the overview's counts: the service's list of dishonest persons.
 */
class OverviewDetailClickListener implements View.OnClickListener {
    final ShowAllResultActivity activity;

    OverviewDetailClickListener(ShowAllResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AboutActivity.class);
        intent.putExtra("URL", App.baseUrl + "lawMobile/law.html");
        intent.putExtra("TITLE", "失信名单");
        activity.startActivity(intent);
    }
}
