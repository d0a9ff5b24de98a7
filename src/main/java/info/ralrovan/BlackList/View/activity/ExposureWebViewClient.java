package info.ralrovan.BlackList.View.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the exposure pages inside the WebView and closes the screen when the back page is reached.
 */
class ExposureWebViewClient extends WebViewClient {
    final ExPosureActivity activity;
    final String backUrl;

    ExposureWebViewClient(ExPosureActivity activity, String backUrl) {
        this.activity = activity;
        this.backUrl = backUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (backUrl != null && url.startsWith(backUrl)) {
            activity.finish();
        } else {
            view.loadUrl(url);
        }
        return true;
    }
}
