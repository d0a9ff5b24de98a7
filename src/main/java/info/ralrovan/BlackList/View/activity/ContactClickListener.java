/*
 * Handles a tap on a contact list item by showing progress and querying the activity with that
 * contact's name and phone number.
 */
package info.ralrovan.BlackList.View.activity;

import info.ralrovan.BlackList.View.list.ContactItemClickListener;
import app.log.AppLogger;

class ContactClickListener implements ContactItemClickListener {

    final CleanFriendsActivity activity;

    ContactClickListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // While a scan is running the tap does nothing: no progress is shown and no query is sent.
        if (!activity.scanning) {
            activity.showProgress();
            AppLogger.info("点击位置：" + position);
            // position indexes selectedContacts directly, so it must lie within that list's
            // bounds.
            activity.queryByNameAndPhone(
                    activity.selectedContacts.get(position).getContactName(),
                    activity.selectedContacts.get(position).getContactPhoneNum());
        }
    }

}
