/*
 * Checks NewsWebView, the article screen. A tapped row starts it with the row's title and link, it
 * shortens long titles, and its WebViewClient keeps navigation inside its own WebView and hides
 * the progress bar when a page finishes. The two open helpers launch it from a given intent, or
 * from a title together with a fixed localhost page.
 */
package com.sollanor.browser.news_class;

import static com.sollanor.browser.news_class.NewsTrees.articles;
import static com.sollanor.browser.news_class.NewsTrees.list;
import static com.sollanor.browser.news_class.NewsTrees.startOnTab;
import static com.sollanor.browser.news_class.NewsTrees.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsWebViewTest {
    private static NewsWebView open(Intent intent) {
        // setup runs create, start and resume, so the views exist by the time the activity is
        // returned.
        return Robolectric.buildActivity(NewsWebView.class, intent).setup().get();
    }

    private static NewsWebView open(String title) {
        // Every screen opened this way gets the same page URL, and only the title varies.
        return open(new Intent(RuntimeEnvironment.getApplication(), NewsWebView.class)
                .putExtra("news_title", title).putExtra("news_url", "http://localhost/page"));
    }

    @Test
    public void clickingARowOpensItsArticle() throws Exception {
        use("{'country_news':{'in':{'categories':{'sports':['s1']}}},'news_articles':{" + articles("s1") + "}}");
        NewsActivity news = startOnTab(2);
        // Robolectric does not launch the next activity; it records the intent, which
        // getNextStartedActivity returns.
        list(news).getChildAt(0).performClick();
        Intent intent = shadowOf(news).getNextStartedActivity();
        assertEquals(NewsWebView.class.getName(), intent.getComponent().getClassName());

        // The activity is launched by hand from the recorded intent, so the extras put there by
        // the row's click reach NewsWebView.
        NewsWebView article = open(intent);
        assertEquals("s1", article.titleView.getText().toString());
        assertEquals("http://localhost/s1", shadowOf(article.webView).getLastLoadedUrl());
        assertTrue(article.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void titleOf36OrMoreCharactersIsCut() {
        // A 35-character title stays whole. A 37-character one comes back as its first 36
        // characters plus "...".
        String title35 = "12345678901234567890123456789012345";
        assertEquals(title35, open(title35).titleView.getText().toString());
        assertEquals(title35 + "6...", open(title35 + "67").titleView.getText().toString());
    }

    @Test
    public void clientKeepsLinksInTheViewAndHidesProgressWhenAPageFinishes() {
        NewsWebView article = open("title");
        WebView webView = article.webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A true result means the client handled the link itself, and the next assertion shows it
        // loaded the URL into the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://localhost/next"));
        assertEquals("http://localhost/next", shadowOf(webView).getLastLoadedUrl());
        // The progress bar is visible while a page loads, and onPageFinished is what hides it.
        assertEquals(View.VISIBLE, article.progressBar.getVisibility());
        client.onPageFinished(webView, "http://localhost/next");
        assertEquals(View.GONE, article.progressBar.getVisibility());
    }
}
