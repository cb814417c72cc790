package com.sollanor.browser.news_class;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;

final class FeedListener implements com.google.firebase.database.ValueEventListener {
    final EntertainmentNewsLoader owner;
    final ArrayList keys;

    FeedListener(final EntertainmentNewsLoader owner, final ArrayList keys) {
        this.owner = owner;
        this.keys = keys;
    }

    /**
     * Appends one item per key to the static rssArticles, then merges that list with articles into
     * the list shown.
     */
    @Override
    public final void onDataChange(final DataSnapshot feedSnapshot) {
        // Each answer starts the list afresh, so the late answer of a loader that a newer one replaced
        // adds nothing to the list the newer one shows.
        EntertainmentNewsLoader.rssArticles = new ArrayList<NewsArticle>();
        for (Object o : this.keys) {

            final String key = (String) o;

            final DataSnapshot currentFeed = feedSnapshot.child(key);
            // Feed items carry no date, so they show "Now".
            final String date = "Now";

            currentFeed.child("desc").getValue();
            final String imgUrl = (String) currentFeed.child("image_url").getValue();
            final String newsUrl = (String) currentFeed.child("news_url").getValue();
            final String title = (String) currentFeed.child("title").getValue();
            // Feed items have no source field, so newsUrl fills both the source and URL slots.
            final NewsArticle newsArticle = new NewsArticle(imgUrl, title, date, newsUrl, newsUrl);
            EntertainmentNewsLoader.rssArticles.add(newsArticle);
        }
        // With no feed items nothing is shown and the progress bar stays visible.
        if (EntertainmentNewsLoader.rssArticles.size() > 0) {

            final ArrayList displayArticles = new ArrayList();
            displayArticles.clear();
            int rssIndex = 0;
            int newsIndex = 0;
            final int len = EntertainmentNewsLoader.rssArticles.size() + EntertainmentNewsLoader.articles.size();
            int index = 0;
            // In every group of four, the first and last slots take a regular article and the middle two a feed item.
            while (index < len) {
                // E.g. 3 articles and 4 feed items give A R R A A R R. A slot whose list is used
                // up takes from the other list.
                if (index % 4 == 3 || index % 4 == 0) {
                    if (newsIndex < EntertainmentNewsLoader.articles.size()) {
                        displayArticles.add(EntertainmentNewsLoader.articles.get(newsIndex));
                        ++newsIndex;
                    } else {
                        displayArticles.add(EntertainmentNewsLoader.rssArticles.get(rssIndex++));
                    }
                } else {
                    if (rssIndex >= EntertainmentNewsLoader.rssArticles.size()) {
                        displayArticles.add(EntertainmentNewsLoader.articles.get(newsIndex++));
                    } else {
                        displayArticles.add(EntertainmentNewsLoader.rssArticles.get(rssIndex));
                        ++rssIndex;
                    }
                }
                ++index;
            }
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this.owner.context);
            this.owner.recyclerView.setLayoutManager(layoutManager);
            this.owner.recyclerView.setHasFixedSize(true);
            final NewsFeedAdapter adapter = new NewsFeedAdapter(this.owner.context, displayArticles);
            this.owner.recyclerView.setAdapter(adapter);
            this.owner.progressBar.setVisibility(View.GONE);
        }
    }
}
