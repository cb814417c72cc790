/*
 * Turns one snapshot of the whole news_articles node into the business feed: for each key passed
 * on by BusinessCategoryListener it reads that article's fields, builds a NewsArticle and adds it
 * to the static BusinessNewsLoader.articles list. When every key has been tried, a non-empty list
 * is bound to the loader's RecyclerView and the progress bar is hidden; an empty list only raises
 * a toast.
 */
package com.sollanor.browser.news_class;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

final class BusinessArticleListener implements ValueEventListener {
    final BusinessNewsLoader loader;
    /**
     * Keys in the order the category node listed them, so the feed follows this order and not the
     * order of news_articles.
     */
    final ArrayList articleKeys;

    BusinessArticleListener(BusinessNewsLoader loader,ArrayList articleKeys){
        this.loader=loader;
        this.articleKeys=articleKeys;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Each answer starts the list afresh, so the late answer of a loader that a newer one replaced
        // adds nothing to the list the newer one shows.
        BusinessNewsLoader.articles = new ArrayList<NewsArticle>();

        for (String key : (ArrayList<String>) articleKeys) {
            final DataSnapshot article = snapshot.child(key);
            // Keys with no matching article are skipped, so keys [a, b, c] with b absent give a
            // list of two: a, then c.
            if (article.exists()) {
                String title = (String) article.child("title").getValue();
                String imgUrl = (String) article.child("image_url").getValue();
                String newsUrl = (String) article.child("news_url").getValue();
                String sourceName = (String) article.child("source_name").getValue();
                String datePublish = (String) article.child("date_publish").getValue();

                NewsArticle newsArticle = new NewsArticle(imgUrl, title, datePublish, sourceName, newsUrl);
                // Appends to the static list that this answer started above.
                BusinessNewsLoader.articles.add(newsArticle);

            }
        }

        // With nothing found the progress bar stays visible and the RecyclerView keeps whatever it
        // had.
        if(BusinessNewsLoader.articles.size()>0){
            LinearLayoutManager llm=new LinearLayoutManager(loader.context);
            loader.recyclerView.setLayoutManager(llm);
            loader.recyclerView.setHasFixedSize(true);
            NewsFeedAdapter rcAdapter=new NewsFeedAdapter(loader.context, BusinessNewsLoader.articles);
            loader.recyclerView.setAdapter(rcAdapter);
            loader.progressBar.setVisibility(View.GONE);
        }
        else
            Toast.makeText(loader.context,"99",Toast.LENGTH_SHORT).show();

    }
}
