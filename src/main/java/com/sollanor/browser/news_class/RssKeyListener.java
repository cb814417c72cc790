/*
 * Reads rss_key once, takes each child's value as a feed key in child order, and passes the keys
 * to RssFeedListener on a single read of rss_feeds.
 */
package com.sollanor.browser.news_class;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

final class RssKeyListener implements ValueEventListener {
    final GeneralNewsLoader loader;

    RssKeyListener(GeneralNewsLoader loader){
        this.loader=loader;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        ArrayList<String> keyList=new ArrayList<String>();
        keyList.clear();
        for (DataSnapshot data : snapshot.getChildren()) {
            keyList.add((String) data.getValue());
        }
        // With no keys the general feed is never shown and its progress bar stays visible.
        if(keyList.size()>0) {
            FirebaseDatabase.getInstance().getReference().child("rss_feeds").addListenerForSingleValueEvent(new RssFeedListener(loader,keyList));
        }
    }
}
