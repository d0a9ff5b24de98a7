package info.ralrovan.BlackList.View.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * What every screen of the app extends.
 */
public class BaseActivity extends AppCompatActivity {
}
