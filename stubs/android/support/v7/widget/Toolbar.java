package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

/**
 * Stand-in for appcompat-v7's Toolbar, built on the framework Toolbar. Its menu item clicks go to
 * its OnMenuItemClickListener; setting one replaces the listener an action bar installed before it.
 */
public class Toolbar extends android.widget.Toolbar {

    /**
     * Gets the menu item a toolbar menu click picked and returns whether it handled it.
     */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hands every menu item click to listener.onMenuItemClick(item).
     */
    public void setOnMenuItemClickListener(final OnMenuItemClickListener listener) {
        super.setOnMenuItemClickListener(item -> listener.onMenuItemClick(item));
    }
}
