package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for appcompat-v7's AppCompatActivity: support-v4's FragmentActivity (so
 * getSupportFragmentManager() is the real one) plus setSupportActionBar(Toolbar), which makes a
 * toolbar the activity's action bar. The theme must have no window action bar.
 */
public class AppCompatActivity extends FragmentActivity {

    /**
     * Sets the toolbar as this activity's action bar.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
