/*
 * use writes a JSON tree to a temporary file and points FirebaseDatabase.FILE_PROPERTY at it; each
 * listener registration rereads that file. articles and feeds generate entries whose every field
 * derives from the key. startOnTab, shown, list and titles then start the screen, reach the shown
 * tab's views and read its rows.
 */
package com.sollanor.browser.news_class;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;
import com.sollanor.browser.R;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Small database trees for the tests, and the screen started on them. */
final class NewsTrees {
    static final String IMAGES = "http://localhost:1/";

    /** Makes the database the given JSON (single quotes allowed). */
    static void use(String json) throws IOException {
        File file = File.createTempFile("news", ".json");
        // The file is deleted only when the JVM exits, so every call to use leaves one behind
        // until then.
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        // This is a JVM-wide property, so a later call to use replaces the tree for every read
        // that follows.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    /** news_articles entries titled by their keys. */
    static String articles(String... keys) {
        StringBuilder json = new StringBuilder();
        for (String key : keys) {
            json.append(json.length() == 0 ? "" : ",").append("'").append(key).append("':{'title':'").append(key)
                    .append("','image_url':'").append(IMAGES).append(key).append(".png','news_url':'http://localhost/")
                    .append(key).append("','source_name':'src-").append(key).append("','date_publish':'day-")
                    .append(key).append("'}");
        }
        return json.toString();
    }

    /** rss_feeds entries titled by their keys. */
    static String feeds(String... keys) {
        // Feeds have the same shape, but a 'desc' field takes the place of 'source_name'.
        return articles(keys).replace("'source_name'", "'desc'");
    }

    /** Starts the news screen, shows the given tab and lets the database answer. */
    static NewsActivity startOnTab(int tab) {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.news_pager)).setCurrentItem(tab);
        // Idling runs the database answers posted to the main looper, so the shown tab's list is
        // filled by the time this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A view of the tab the screen shows. */
    static View shown(NewsActivity activity, int id) {
        return Start.shownTab(activity).getView().findViewById(id);
    }

    static RecyclerView list(NewsActivity activity) {
        return (RecyclerView) shown(activity, R.id.news_category_recyclerview);
    }

    /** The titles of the rows a list holds, in order; none before the list has an adapter. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        if (list.getAdapter() != null) {
            // items is read straight from the adapter, and every item must be a NewsArticle or the
            // cast throws.
            for (Object article : ((NewsFeedAdapter) list.getAdapter()).items) {
                titles.add(((NewsArticle) article).title);
            }
        }
        return titles;
    }
}
