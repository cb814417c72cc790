/*
 * Reads the health category node once, collects each child's value as an article key in child
 * order, and passes the keys to HealthArticleListener through a single read of news_articles.
 */
package com.sollanor.browser.news_class;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

final class HealthCategoryListener implements ValueEventListener {

    final HealthNewsLoader loader;

    HealthCategoryListener(HealthNewsLoader loader){
        this.loader=loader;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        ArrayList<String> categoryKeys=new ArrayList<String>();
        categoryKeys.clear();
        for (DataSnapshot data : snapshot.getChildren()) {
            categoryKeys.add((String) data.getValue());
        }
        // An empty category ends the chain here, so the progress bar is never hidden.
        if(categoryKeys.size()>0) {
            FirebaseDatabase.getInstance().getReference().child("news_articles").addListenerForSingleValueEvent(new HealthArticleListener(loader,categoryKeys));
        }
    }
}
