package com.sollanor.browser.news_class;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.k;

import java.util.ArrayList;

/**
 * Fills the regular article list, then chains to the RSS key lookup instead of updating the view
 * itself.
 */
final class GeneralArticleListener implements k {
    final GeneralNewsLoader loader;
    final ArrayList articleKeys;
    GeneralArticleListener(GeneralNewsLoader loader,ArrayList articleKeys){
        this.loader=loader;
        this.articleKeys=articleKeys;
    }

    @Override
    public final void a(DataSnapshot snapshot) {
        // Each answer starts the list afresh, so the late answer of a loader that a newer one replaced
        // adds nothing to the list the newer one shows.
        GeneralNewsLoader.articles = new ArrayList<NewsArticle>();
        for (String key : (ArrayList<String>) articleKeys) {
            final DataSnapshot article = snapshot.a(key);
            if (article.a()) {
                String title = (String) article.a("title").b();
                String imgUrl = (String) article.a("image_url").b();
                String newsUrl = (String) article.a("news_url").b();
                String sourceName = (String) article.a("source_name").b();
                String datePublish = (String) article.a("date_publish").b();

                NewsArticle article1 = new NewsArticle(imgUrl, title, datePublish, sourceName, newsUrl);
                GeneralNewsLoader.articles.add(article1);
            }
        }
        // Runs even when no article was built, so the RSS step alone decides what is shown.
        FirebaseDatabase.getInstance().getReference().a("rss_key").a(new RssKeyListener(loader));

    }
}
