package com.sollanor.browser.news_class;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.k;

import java.util.ArrayList;

/**
 * First step for general news: collects the category's keys and starts the article lookup.
 */
final class GeneralCategoryListener implements k {

    final GeneralNewsLoader loader;

    GeneralCategoryListener(GeneralNewsLoader loader){
        this.loader=loader;
    }

    @Override
    public final void a(DataSnapshot snapshot) {
        ArrayList<String> categoryKeys=new ArrayList<String>();
        categoryKeys.clear();
        for (DataSnapshot data : (Iterable<DataSnapshot>) snapshot.f()) {
            categoryKeys.add((String) data.b());
        }
        // With no keys the chain ends here, and neither articles nor RSS feeds are loaded.
        if(categoryKeys.size()>0) {
            FirebaseDatabase.getInstance().getReference().a("news_articles").a(new GeneralArticleListener(loader,categoryKeys));
        }
    }
}
