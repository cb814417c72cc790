package com.sollanor.browser.news_class;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.k;

import java.util.ArrayList;

/**
 * Collects the keys listed under rss_key and passes them to the feed lookup.
 */
final class RssKeyListener implements k {
    final GeneralNewsLoader loader;

    RssKeyListener(GeneralNewsLoader loader){
        this.loader=loader;
    }

    @Override
    public final void a(DataSnapshot snapshot) {
        ArrayList<String> keyList=new ArrayList<String>();
        keyList.clear();
        for (DataSnapshot data : (Iterable<DataSnapshot>) snapshot.f()) {
            keyList.add((String) data.b());
        }
        // With no keys the feed step never runs and the view is not updated.
        if(keyList.size()>0) {
            FirebaseDatabase.getInstance().getReference().a("rss_feeds").a(new RssFeedListener(loader,keyList));
        }
    }
}
