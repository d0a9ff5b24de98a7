package info.ralrovan.BlackList.View.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps one child and gives it a ripple when touched. Its click listener goes to that child, so a
 * click handler sees the child view.
 */
public class MaterialRippleLayout extends FrameLayout {

    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChild().setForeground(new RippleDrawable(ColorStateList.valueOf(0x33000000), null,
                new ColorDrawable(Color.WHITE)));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        getChild().setOnClickListener(listener);
    }

    private View getChild() {
        return getChildAt(0);
    }
}
