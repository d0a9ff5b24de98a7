/*
 * WebView client for AboutActivity that keeps every link it is asked about inside the same
 * WebView.
 */
package info.ralrovan.BlackList.View.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AboutWebViewClient extends WebViewClient {
    final AboutActivity activity;

    AboutWebViewClient(AboutActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true stops the system from passing the link to
        // another app.
        view.loadUrl(url);
        return true;
    }
}
