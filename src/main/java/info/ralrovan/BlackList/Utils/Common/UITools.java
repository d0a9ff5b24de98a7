package info.ralrovan.BlackList.Utils.Common;

import android.view.View;

/**
 * Layout helpers.
 */
public class UITools {

    /**
     * The height the view asks for when nothing limits it.
     */
    public static int getTargetHeight(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return view.getMeasuredHeight();
    }
}
