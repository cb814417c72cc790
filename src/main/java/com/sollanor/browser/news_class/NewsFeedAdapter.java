/*
 * RecyclerView adapter that shows a list of NewsArticle objects as news_feed_item rows. It binds
 * each row's image, title, source and date, and gives the row a click listener that opens the
 * article by its position.
 */
package com.sollanor.browser.news_class;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.sollanor.browser.R;

import java.util.ArrayList;

public final class NewsFeedAdapter extends RecyclerView.Adapter {
    /**
     * Read by NewsItemClickListener through the adapter, so every element must be a NewsArticle or
     * the casts throw ClassCastException.
     */
    public ArrayList items;
    Context context;

    public NewsFeedAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.news_feed_item, parent, false);
        // Every holder is a NewsViewHolder, which makes the cast in onBindViewHolder hold.
        return new NewsViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder newsHolder = (NewsViewHolder) holder;
        // Picasso loads the image asynchronously, and fit() scales it to the ImageView's measured
        // size; the null argument means no completion callback.
        Picasso.with(this.context).load(Uri.parse(((NewsArticle) this.items.get(position)).imageUrl)).fit().into(newsHolder.imageView, null);
        newsHolder.titleView.setText(((NewsArticle) this.items.get(position)).title);
        newsHolder.sourceView.setText(((NewsArticle) this.items.get(position)).source);
        newsHolder.dateView.setText(((NewsArticle) this.items.get(position)).date);
        // Each bind sets a new listener holding this position, replacing the one a recycled row
        // held for its earlier item.
        newsHolder.itemView.setOnClickListener(new NewsItemClickListener(this, position));
    }
}
