package com.sollanor.browser.news_class;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * Builds an RSS article for each feed key, then mixes these with the regular articles into one
 * list.
 */
final class RssFeedListener implements ValueEventListener {
    final GeneralNewsLoader loader;
    final ArrayList feedKeys;

    RssFeedListener(GeneralNewsLoader loader,ArrayList feedKeys){
        this.loader=loader;
        this.feedKeys=feedKeys;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Each answer starts the list afresh, so the late answer of a loader that a newer one replaced
        // adds nothing to the list the newer one shows.
        GeneralNewsLoader.rssArticles = new ArrayList<NewsArticle>();
        NewsArticle rssArticle;
        for (String key : (ArrayList<String>) feedKeys) {
            final DataSnapshot rssArticleSnap = snapshot.child(key);
            rssArticleSnap.child("desc").getValue();
            String imgUrl = (String) rssArticleSnap.child("image_url").getValue();
            final String newsUrl = (String) rssArticleSnap.child("news_url").getValue();
            String title=(String) rssArticleSnap.child("title").getValue();
            // "Now" fills the date slot, and the news URL fills both the source slot and the link
            // slot.
            rssArticle=new NewsArticle(imgUrl,title,"Now",newsUrl,newsUrl);
            GeneralNewsLoader.rssArticles.add(rssArticle);
        }
        // Every item is placed, so the mixed list holds this many.
        final int  totalCount=GeneralNewsLoader.rssArticles.size()+GeneralNewsLoader.articles.size();
        // The view is updated only when RSS items exist; with none, the regular articles are not
        // shown by this step.
        if(GeneralNewsLoader.rssArticles.size()>0) {
            ArrayList<NewsArticle> mixed = new ArrayList<NewsArticle>();
            mixed.clear();
            int article_indx=0, rss_indx = 0;
            // positions 0 and 3 of every group of four take a regular article, the others an RSS one
            for (int h = 0; h < totalCount; h++) {
                // A slot whose source list is used up takes from the other list. For example, 3
                // articles and 5 RSS items give A R R A A R R R.
                if (h % 4 == 3 || h % 4 == 0) {
                    if (article_indx < GeneralNewsLoader.articles.size()){
                        mixed.add(GeneralNewsLoader.articles.get(article_indx));
                        article_indx++;
                    }
                    else
                        mixed.add(GeneralNewsLoader.rssArticles.get(rss_indx++));
                } else {
                    if(rss_indx<GeneralNewsLoader.rssArticles.size()) {
                        mixed.add(GeneralNewsLoader.rssArticles.get(rss_indx));
                        rss_indx++;
                    }
                    else
                        mixed.add(GeneralNewsLoader.articles.get(article_indx++));
                }
            }

            LinearLayoutManager llm = new LinearLayoutManager(loader.context);
            loader.recyclerView.setLayoutManager(llm);
            loader.recyclerView.setHasFixedSize(true);
            NewsFeedAdapter adapter;
            adapter = new NewsFeedAdapter(loader.context, mixed);

            loader.recyclerView.setAdapter(adapter);
            loader.progressBar.setVisibility(View.GONE);
        }

    }
}
