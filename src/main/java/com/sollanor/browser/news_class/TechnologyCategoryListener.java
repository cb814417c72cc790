package com.sollanor.browser.news_class;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.k;

import java.util.ArrayList;

/**
 * First step: gathers the keys listed under the technology category and hands them to the article
 * step.
 */
final class TechnologyCategoryListener implements k {

    final TechnologyNewsLoader loader;

    TechnologyCategoryListener(TechnologyNewsLoader loader){
        this.loader=loader;
    }

    @Override
    public final void a(DataSnapshot snapshot) {
        ArrayList<String> categoryKeys=new ArrayList<String>();
        categoryKeys.clear();
        for (DataSnapshot data : (Iterable<DataSnapshot>) snapshot.f()) {
            categoryKeys.add((String) data.b());
        }
        // With no keys the article step never runs, so the progress bar stays visible.
        if(categoryKeys.size()>0) {
            FirebaseDatabase.getInstance().getReference().a("news_articles").a(new TechnologyArticleListener(loader,categoryKeys));
        }
    }
}
