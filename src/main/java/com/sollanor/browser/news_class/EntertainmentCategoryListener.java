/*
 * Reads the entertainment category node once, collects each child's value as a key in child order,
 * and hands the keys and this loader to EntertainmentKeyListener on a single read of
 * news_articles.
 */
package com.sollanor.browser.news_class;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

final class EntertainmentCategoryListener implements ValueEventListener {

    final EntertainmentNewsLoader loader;

    EntertainmentCategoryListener(EntertainmentNewsLoader loader){
        this.loader=loader;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        ArrayList<String> categoryKeys=new ArrayList<String>();
        categoryKeys.clear();
        for (DataSnapshot data : snapshot.getChildren()) {
            categoryKeys.add((String) data.getValue());
        }
        // With no keys the chain ends here and nothing more is read.
        if(categoryKeys.size()>0) {
            FirebaseDatabase.getInstance().getReference().child("news_articles").addListenerForSingleValueEvent(new EntertainmentKeyListener(loader,categoryKeys));
        }
    }
}
