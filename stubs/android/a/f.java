package android.a;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for data binding's drawable lookup (obfuscated as android.a.f): a drawable resource of
 * the view's context.
 */
public class f {

    public static Drawable a(View view, int drawableId) {
        return view.getContext().getDrawable(drawableId);
    }
}
