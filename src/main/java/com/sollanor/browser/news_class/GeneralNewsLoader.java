/*
 * Begins loading the general feed: the constructor keeps the context and views for the listeners,
 * resets both static lists, and starts a one-time read of the general category under
 * country_news/in, which leads in turn through GeneralCategoryListener, GeneralArticleListener,
 * RssKeyListener and RssFeedListener.
 */
package com.sollanor.browser.news_class;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

public final class GeneralNewsLoader {

    String tag;
    Context context;
    RecyclerView recyclerView;
    ProgressBar progressBar;

    /**
     * Filled by GeneralArticleListener and read by RssFeedListener when it mixes the feed.
     */
    public static ArrayList<NewsArticle> articles;
    public static ArrayList<NewsArticle> rssArticles;

    public GeneralNewsLoader(Context context, ProgressBar progressBar, RecyclerView recyclerView, String tag ) {
        this.context=context;
        this.progressBar=progressBar;
        this.recyclerView=recyclerView;
        this.tag=tag;
        // Both static lists are recreated here, and again by each listener that fills one.
        articles = new ArrayList<NewsArticle>();
        articles.clear();
        rssArticles=new ArrayList<NewsArticle>();
        rssArticles.clear();
        FirebaseDatabase.getInstance().getReference().child("country_news").child("in").child("categories").child("general").addListenerForSingleValueEvent(new GeneralCategoryListener(this));
    }

}
