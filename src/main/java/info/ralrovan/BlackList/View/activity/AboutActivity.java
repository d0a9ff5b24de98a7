package info.ralrovan.BlackList.View.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.TextView;

import info.ralrovan.BlackList.R;

/**
 * A titled web page ("URL", "TITLE") whose links stay inside; its menu opens the feedback screen.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        TextView titleTV = (TextView) findViewById(R.id.toolbar_title);
        titleTV.setText(getIntent().getStringExtra("TITLE"));
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(new AboutFeedbackMenuListener(this));

        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AboutWebViewClient(this));
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.about_menu, menu);
        return true;
    }
}
