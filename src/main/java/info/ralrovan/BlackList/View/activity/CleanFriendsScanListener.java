/*
 * Scan callbacks for CleanFriendsActivity. Progress events update the contacts fragment's bar and
 * match count. Completion takes the screen out of its scanning state.
 */
package info.ralrovan.BlackList.View.activity;

import android.view.View;
import android.widget.Toast;

import info.ralrovan.BlackList.View.list.ScanListener;

class CleanFriendsScanListener implements ScanListener {
    final CleanFriendsActivity activity;

    CleanFriendsScanListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanProgress(int scanCount, int matchCount) {
        // Progress is measured against the activity's totalCount.
        activity.contactsFragment.updateProgress(scanCount, activity.totalCount);
        // The match count is shown as reported, apart from the progress bar.
        activity.contactsFragment.updateCount(matchCount);
    }

    @Override
    public void onScanComplete() {
        // On completion the listener shows a toast and the grade, then resets the scanning flag.
        // It also re-enables scrolling, shows the ripple layout, clears the progress bar and
        // relabels the share button.
        Toast.makeText(activity.getApplicationContext(), "扫描结束!", Toast.LENGTH_LONG).show();
        activity.contactsFragment.showGrade(activity.grade);
        activity.scanning = false;
        activity.scrollView.setEnabled(true);
        activity.rippleLayout.setVisibility(View.VISIBLE);
        activity.contactsFragment.clearProgress();
        activity.shareButton.setText("立即分享");
    }
}
