package com.sollanor.browser.news_class;

import com.google.firebase.database.a_2;
import com.google.firebase.database.e_2;
import com.google.firebase.database.k;

import java.util.ArrayList;

/**
 * First step: gathers the keys listed under the business category and hands them to the article
 * step.
 */
final class BusinessCategoryListener implements k {

    final BusinessNewsLoader loader;

    BusinessCategoryListener(BusinessNewsLoader loader){
        this.loader=loader;
    }

    @Override
    public final void a(a_2 snapshot) {
        ArrayList<String> categoryKeys=new ArrayList<String>();
        categoryKeys.clear();
        for (a_2 data : (Iterable<a_2>) snapshot.f()) {
            categoryKeys.add((String) data.b());
        }
        // With no keys the article step never runs, so the progress bar stays visible.
        if(categoryKeys.size()>0) {
            e_2.a().b().a("news_articles").a(new BusinessArticleListener(loader,categoryKeys));
        }
    }
}
