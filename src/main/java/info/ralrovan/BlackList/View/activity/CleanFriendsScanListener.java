package info.ralrovan.BlackList.View.activity;

import android.view.View;
import android.widget.Toast;

import info.ralrovan.BlackList.View.list.ScanListener;

/**
 * Relays scan progress to the contacts fragment and restores the UI when the scan completes.
 */
class CleanFriendsScanListener implements ScanListener {
    final CleanFriendsActivity activity;

    CleanFriendsScanListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanProgress(int index, int count) {
        // The listener's count is ignored; the activity's totalCount is used as the total.
        activity.contactsFragment.updateProgress(index, activity.totalCount);
        activity.contactsFragment.updateCount(count);
    }

    @Override
    public void onScanComplete() {
        Toast.makeText(activity.getApplicationContext(), "扫描结束!", Toast.LENGTH_LONG).show();
        activity.contactsFragment.showGrade(activity.grade);
        // finished is set to false on completion; the wider screen depends on this value.
        activity.finished = false;
        activity.scrollView.setEnabled(true);
        activity.rippleLayout.setVisibility(View.VISIBLE);
        activity.contactsFragment.clearProgress();
        activity.shareButton.setText("立即分享");
    }
}
