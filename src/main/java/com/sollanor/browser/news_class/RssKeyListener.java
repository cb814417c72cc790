package com.sollanor.browser.news_class;

import com.google.firebase.database.a_2;
import com.google.firebase.database.e_2;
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
    public final void a(a_2 snapshot) {
        ArrayList<String> keyList=new ArrayList<String>();
        keyList.clear();
        for (a_2 data : (Iterable<a_2>) snapshot.f()) {
            keyList.add((String) data.b());
        }
        // With no keys the feed step never runs and the view is not updated.
        if(keyList.size()>0) {
            e_2.a().b().a("rss_feeds").a(new RssFeedListener(loader,keyList));
        }
    }
}
