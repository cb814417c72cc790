/*
 * Begins loading the entertainment feed: the constructor stores the context and views that later
 * listeners reach through the loader, resets both static lists, and starts a one-time read of the
 * entertainment category under country_news/in.
 */
package com.sollanor.browser.news_class;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

public final class EntertainmentNewsLoader{

    String tag;
    Context context;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Both static lists are shared by every instance, so a new loader discards what an earlier one
     * held.
     */
    public static ArrayList<NewsArticle> articles;
    public static ArrayList<NewsArticle> rssArticles;

    public EntertainmentNewsLoader(Context context, ProgressBar progressBar, RecyclerView recyclerView, String tag ) {
        this.context=context;
        this.progressBar=progressBar;
        this.recyclerView=recyclerView;
        this.tag=tag;
        articles = new ArrayList<NewsArticle>();
        articles.clear();
        rssArticles=new ArrayList<NewsArticle>();
        rssArticles.clear();
        FirebaseDatabase.getInstance().getReference().child("country_news").child("in").child("categories").child("entertainment")
                .addListenerForSingleValueEvent(new EntertainmentCategoryListener(this));
    }

}
