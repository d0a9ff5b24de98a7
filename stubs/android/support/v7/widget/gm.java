package android.support.v7.widget;

import android.view.MenuItem;

/**
 * Stand-in for appcompat-v7's Toolbar.OnMenuItemClickListener (obfuscated as gm): gets the menu
 * item a toolbar menu click picked and returns whether it handled it.
 */
public interface gm {
    boolean a(MenuItem item);
}
