package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for appcompat-v7's AppCompatActivity: support-v4's FragmentActivity (so
 * getSupportFragmentManager() is the real one) plus a(Toolbar), which makes a toolbar the
 * activity's action bar. The theme must have no window action bar.
 */
public class AppCompatActivity extends FragmentActivity {

    /**
     * Sets the toolbar as this activity's action bar (setSupportActionBar in appcompat).
     */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
