/*
 * Activity that shows one news article in a WebView. It reads the title and URL from the launching
 * intent, shows a shortened title, enables JavaScript, and loads the URL through
 * NewsWebViewClient, which hides the progress bar when a page finishes.
 */
package com.sollanor.browser.news_class;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollanor.browser.R;

public class NewsWebView extends AppCompatActivity {

    ProgressBar progressBar;
    WebView webView;
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String news_title = getIntent().getStringExtra("news_title");
        String news_url = getIntent().getStringExtra("news_url");
        setContentView(R.layout.activity_news_web_view);

        titleView = (TextView) findViewById(R.id.textview_newstitle);
        // A title of 50 characters shows its first 36 plus "...". A title shorter than 36 makes
        // substring throw, so the catch shows it whole; a null title also lands in the catch.
        try{
            titleView.setText(news_title.substring(0,36)+"...");
        }catch (Exception e)
        {
            titleView.setText(news_title);
        }

        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The client is set before loadUrl so that the first page's finish already hides the
        // progress bar.
        webView.setWebViewClient(new NewsWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(news_url);
    }
}
