/*
 * Click handler for one news row. It opens NewsWebView with the row's article URL and title as the
 * extras "news_url" and "news_title".
 */
package com.sollanor.browser.news_class;

import android.content.Intent;
import android.view.View;

final class NewsItemClickListener implements View.OnClickListener {
    final NewsFeedAdapter adapter;
    /**
     * Fixed when the row is bound, and used to look up the article in the adapter's list at click
     * time.
     */
    final int position;

    NewsItemClickListener(final NewsFeedAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(this.adapter.context, NewsWebView.class);
        intent.putExtra("news_url", ((NewsArticle) this.adapter.items.get(this.position)).newsUrl);
        intent.putExtra("news_title", ((NewsArticle) this.adapter.items.get(this.position)).title);
        this.adapter.context.startActivity(intent);
    }
}
