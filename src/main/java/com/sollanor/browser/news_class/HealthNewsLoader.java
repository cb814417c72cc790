/*
 * Starts loading the health feed: the constructor keeps the context and views for the listeners to
 * reach through the loader, resets the shared static article list, and begins a one-time read of
 * the health category under country_news/in.
 */
package com.sollanor.browser.news_class;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

public final class HealthNewsLoader{

    String tag;
    Context context;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Static, so every instance shares it, and each new loader replaces it.
     */
    public static ArrayList<NewsArticle> articles;

    public HealthNewsLoader(Context context, ProgressBar progressBar, RecyclerView recyclerView, String tag ) {
        this.context=context;
        this.progressBar=progressBar;
        this.recyclerView=recyclerView;
        this.tag=tag;
        articles = new ArrayList<NewsArticle>();
        articles.clear();
        FirebaseDatabase.getInstance().getReference().child("country_news").child("in").child("categories").child("health").addListenerForSingleValueEvent(new HealthCategoryListener(this));
    }

}
