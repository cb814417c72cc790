/*
 * Holds the four views of one news_feed_item row, looked up once when the holder is created, so
 * binding only sets their content.
 */
package com.sollanor.browser.news_class;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollanor.browser.R;

final class NewsViewHolder extends RecyclerView.ViewHolder {
    final NewsFeedAdapter adapter;
    TextView titleView;
    TextView dateView;
    TextView sourceView;
    ImageView imageView;

    public NewsViewHolder(NewsFeedAdapter newsFeedAdapter, View item) {
        super(item);
        this.adapter = newsFeedAdapter;
        this.titleView = (TextView) item.findViewById(R.id.textview_news);
        this.dateView = (TextView) item.findViewById(R.id.date_textview);
        this.sourceView = (TextView) item.findViewById(R.id.src_news_textview);
        this.imageView = (ImageView) item.findViewById(R.id.imageview_news);
    }
}
