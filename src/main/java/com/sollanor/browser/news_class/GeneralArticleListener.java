/*
 * Builds the regular part of the general feed from one snapshot of news_articles, reading the
 * fields of each key found there into GeneralNewsLoader.articles in key order. It shows nothing
 * itself; instead it always goes on to read rss_key through RssKeyListener, and that chain later
 * mixes these articles with RSS items.
 */
package com.sollanor.browser.news_class;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

final class GeneralArticleListener implements ValueEventListener {
    final GeneralNewsLoader loader;
    final ArrayList articleKeys;
    GeneralArticleListener(GeneralNewsLoader loader,ArrayList articleKeys){
        this.loader=loader;
        this.articleKeys=articleKeys;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Each answer starts the list afresh, so the late answer of a loader that a newer one replaced
        // adds nothing to the list the newer one shows.
        GeneralNewsLoader.articles = new ArrayList<NewsArticle>();
        for (String key : (ArrayList<String>) articleKeys) {
            final DataSnapshot article = snapshot.child(key);
            // Missing keys are skipped, so the list can be shorter than the key list, or empty.
            if (article.exists()) {
                String title = (String) article.child("title").getValue();
                String imgUrl = (String) article.child("image_url").getValue();
                String newsUrl = (String) article.child("news_url").getValue();
                String sourceName = (String) article.child("source_name").getValue();
                String datePublish = (String) article.child("date_publish").getValue();

                NewsArticle newsArticle = new NewsArticle(imgUrl, title, datePublish, sourceName, newsUrl);
                GeneralNewsLoader.articles.add(newsArticle);
            }
        }
        // Runs even when no article was found, so RSS items alone can still fill the feed.
        FirebaseDatabase.getInstance().getReference().child("rss_key").addListenerForSingleValueEvent(new RssKeyListener(loader));

    }
}
