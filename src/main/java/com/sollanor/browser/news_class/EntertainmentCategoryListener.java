package com.sollanor.browser.news_class;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.k;

import java.util.ArrayList;

/**
 * First step for entertainment news: gathers the keys listed under the category and passes them
 * on.
 */
final class EntertainmentCategoryListener implements k {

    final EntertainmentNewsLoader loader;

    EntertainmentCategoryListener(EntertainmentNewsLoader loader){
        this.loader=loader;
    }

    @Override
    public final void a(DataSnapshot snapshot) {
        ArrayList<String> categoryKeys=new ArrayList<String>();
        categoryKeys.clear();
        for (DataSnapshot data : (Iterable<DataSnapshot>) snapshot.f()) {
            categoryKeys.add((String) data.b());
        }
        // With no keys nothing further is requested, so the chain stops here.
        if(categoryKeys.size()>0) {
            FirebaseDatabase.getInstance().getReference().a("news_articles").a(new EntertainmentKeyListener(loader,categoryKeys));
        }
    }
}
