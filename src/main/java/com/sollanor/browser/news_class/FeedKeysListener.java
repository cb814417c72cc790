/*
 * Reads the list of feed keys as strings in child order. If there is at least one, it makes a
 * single read of the "rss_feeds" node and hands the keys to a FeedListener, which mixes feed items
 * with regular articles and fills the list.
 */
package com.sollanor.browser.news_class;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

final class FeedKeysListener implements com.google.firebase.database.ValueEventListener {
    final EntertainmentNewsLoader owner;

    FeedKeysListener(final EntertainmentNewsLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onDataChange(final DataSnapshot feeddataSnapshot) {
        final ArrayList feedKeys = new ArrayList();
        feedKeys.clear();
        for (DataSnapshot feedKey : feeddataSnapshot.getChildren()) {
            // Each child's value is cast to String, so a non-string value under this node throws
            // ClassCastException.
            final String feed = (String) feedKey.getValue();
            feedKeys.add(feed);
        }
        // With no keys, FeedListener is never reached, so it neither sets an adapter nor hides the
        // progress bar.
        if (feedKeys.size() > 0) {

            final FeedListener feedListener = new FeedListener(this.owner, feedKeys);
            FirebaseDatabase.getInstance().getReference().child("rss_feeds").addListenerForSingleValueEvent(feedListener);
        }
    }
}
