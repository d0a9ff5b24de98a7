package android.a.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stand-in for data binding's ImageViewBindingAdapter (obfuscated as android.a.a.a_2): the
 * adapter that writes an android:src binding.
 */
public class a_2 {

    public static void a(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
