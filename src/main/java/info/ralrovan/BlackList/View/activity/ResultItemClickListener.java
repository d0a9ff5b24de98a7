/*
 * Result-list click handler for ShowAllResultActivity. It shows loading and opens the detail of
 * the clicked record.
 */
package info.ralrovan.BlackList.View.activity;

import info.ralrovan.BlackList.Utils.Common.DoubleClickUtil;
import info.ralrovan.BlackList.View.list.DishonestItemClickListener;

class ResultItemClickListener implements DishonestItemClickListener {
    final ShowAllResultActivity activity;

    ResultItemClickListener(ShowAllResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // A fast repeated click, as judged by DoubleClickUtil, is ignored, so one tap does not
        // start two loads.
        if (!DoubleClickUtil.isFastDoubleClick())
        {
            activity.showLoading();
            // For network results, the detail is fetched by the clicked row's card number.
            // Otherwise it is read from the stored result JSON at that position.
            if (activity.isNetwork) {
                String cardNum = activity.results.get(position).getCardNum();
                activity.openCardDetail(cardNum);
            }else
            {
                activity.openDetail(activity.resultJson, position);
            }
        }
    }
}
