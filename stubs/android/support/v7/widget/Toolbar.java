package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for appcompat-v7's Toolbar, built on the framework Toolbar. Its menu item clicks go to
 * the gm listener; setting one replaces the listener an action bar installed before it.
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hands every menu item click to listener.a(item).
     */
    public void setOnMenuItemClickListener(final gm listener) {
        super.setOnMenuItemClickListener(item -> listener.a(item));
    }
}
