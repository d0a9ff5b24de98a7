package info.ralrovan.BlackList.View.activity;

import android.os.Bundle;
import android.webkit.WebView;

import info.ralrovan.BlackList.R;

/**
 * A web page of the service ("URL"); reaching its "BACK_URL" page leaves it.
 */
public class ExPosureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exposure);
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ExposureWebViewClient(this, getIntent().getStringExtra("BACK_URL")));
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
