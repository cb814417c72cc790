package com.sollanor.browser.news_class;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

final class EntertainmentKeyListener implements com.google.firebase.database.ValueEventListener {
    final EntertainmentNewsLoader owner;
    final ArrayList keys;

    EntertainmentKeyListener(final EntertainmentNewsLoader owner, final ArrayList keys) {
        this.owner = owner;
        this.keys = keys;
    }

    /**
     * Adds one article per key whose snapshot exists to the shared static articles list, in
     * key order.
     */
    @Override
    public final void onDataChange(final DataSnapshot dataSnapshot) {
        // Each answer starts the list afresh, so the late answer of a loader that a newer one replaced
        // adds nothing to the list the newer one shows.
        EntertainmentNewsLoader.articles = new ArrayList<NewsArticle>();
        for (String post : (ArrayList<String>) this.keys) {
            final DataSnapshot article = dataSnapshot.child(post);
            if (article.exists()) {
                // Each field value is cast to String, so a non-string value throws
                // ClassCastException.
                final String title = (String) article.child("title").getValue();
                final String image = (String) article.child("image_url").getValue();
                final String news = (String) article.child("news_url").getValue();
                final String source = (String) article.child("source_name").getValue();
                final String date = (String) article.child("date_publish").getValue();
                final NewsArticle newsArticle = new NewsArticle(image, title, date, source, news);
                EntertainmentNewsLoader.articles.add(newsArticle);
            }
        }
        // The feed query starts only after all regular articles are added, because FeedListener
        // merges against that list.
        final FeedKeysListener listener = new FeedKeysListener(this.owner);
        FirebaseDatabase.getInstance().getReference().child("rss_entertainment_key").addListenerForSingleValueEvent(listener);
    }
}
