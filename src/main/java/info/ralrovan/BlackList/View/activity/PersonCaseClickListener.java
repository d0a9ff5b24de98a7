package info.ralrovan.BlackList.View.activity;

import info.ralrovan.BlackList.Utils.Common.DoubleClickUtil;
import info.ralrovan.BlackList.View.list.PersonClassItemClickListener;

/**
 * A tapped case on a person page: shows the loading dialog and fetches that case's detail,
 * ignoring fast repeat taps.
 */
class PersonCaseClickListener implements PersonClassItemClickListener {
    final PersonPageFragment fragment;

    PersonCaseClickListener(PersonPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int pos) {
        if (!DoubleClickUtil.isFastDoubleClick()) {
            ShowPersonResultActivity activity = (ShowPersonResultActivity) fragment.getActivity();
            activity.showLoading();
            activity.requestCaseDetail(fragment.person.getPersonClassList().get(pos));
        }
    }
}
