/*
 * WebView client for NewsWebView. It keeps every link the user follows inside the same WebView,
 * and hides the activity's progress bar whenever a page finishes loading.
 */
package com.sollanor.browser.news_class;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NewsWebViewClient extends WebViewClient {

    final NewsWebView activity;

    public NewsWebViewClient(NewsWebView activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true after loading the URL here means the WebView itself does not also handle
        // this navigation.
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The activity sets progressBar in onCreate before any page loads, so it is set here.
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
