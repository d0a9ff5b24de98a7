package info.ralrovan.BlackList.View.activity;

import info.ralrovan.BlackList.View.list.ContactItemClickListener;
import info.ralrovan.BlackList.model.ContactInfo;
import app.log.AppLogger;

class ContactClickListener implements ContactItemClickListener {

    final CleanFriendsActivity activity;

    ContactClickListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        if (!activity.finished) {
            activity.showProgress();
            AppLogger.info("点击位置：" + position);
            activity.queryArticleNumber(
                    ((ContactInfo) activity.selectedContacts.get(position)).getContactName(),
                    ((ContactInfo) activity.selectedContacts.get(position))
                            .getContactPhoneNum());
        }
    }

}
