/*
 * Checks what each of the six tabs lists for a given database tree, either through the started
 * NewsActivity or by running a loader class directly on fresh views. Each tree is written with
 * NewsTrees.use before the start. DatabaseReference posts its answer to the main looper, so
 * nothing is listed until that looper is idled. Keys named 'gone' have no entry in news_articles,
 * and the expected lists skip them without leaving a gap.
 */
package com.sollanor.browser.news_class;

import static com.sollanor.browser.news_class.NewsTrees.articles;
import static com.sollanor.browser.news_class.NewsTrees.feeds;
import static com.sollanor.browser.news_class.NewsTrees.list;
import static com.sollanor.browser.news_class.NewsTrees.shown;
import static com.sollanor.browser.news_class.NewsTrees.startOnTab;
import static com.sollanor.browser.news_class.NewsTrees.titles;
import static com.sollanor.browser.news_class.NewsTrees.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollanor.browser.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NewsTabsTest {
    /**
     * The application context, on which load builds its views outside any activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * load sets these to the views of its latest run, so assertions made after load can inspect
     * that run's progress bar.
     */
    private ProgressBar progressBar;
    private RecyclerView recyclerView;

    /**
     * Shaped like the loader constructors, so GeneralNewsLoader::new and the others fit it.
     * Constructing a loader is what starts its database read.
     */
    private interface Loader {
        void start(Context context, ProgressBar progressBar, RecyclerView recyclerView, String tag);
    }

    /** The start of a tree where General and Entertainment both list these article and feed keys. */
    private static String mixedTabs(String keys, String rssKeys) {
        // The result ends with a comma and leaves the outer object open, so callers must append
        // the remaining members and the closing brace. For example, mixedTabs("['a1']", "[]")
        // gives
        // {'country_news':{'in':{'categories':{'general':['a1'],'entertainment':['a1']}}},'rss_key':[],'rss_entertainment_key':[],
        // with both feed key lists set to the same value.
        return "{'country_news':{'in':{'categories':{'general':" + keys + ",'entertainment':" + keys + "}}},"
                + "'rss_key':" + rssKeys + ",'rss_entertainment_key':" + rssKeys + ",";
    }

    /** Runs a tab's loader on new views and lets the database answer. */
    private List<String> load(Loader loader) {
        progressBar = new ProgressBar(context);
        recyclerView = new RecyclerView(context);
        loader.start(context, progressBar, recyclerView, "test");
        // This runs the posted database answer. Without it the list would still have no adapter,
        // and titles would return an empty list.
        shadowOf(Looper.getMainLooper()).idle();
        return titles(recyclerView);
    }

    @Test
    public void screenHasSixTabsAndShowsGeneralFirst() throws Exception {
        // An empty tree, since this test only looks at the tabs and not at their rows.
        use("{}");
        NewsActivity activity = startOnTab(0);
        PagerAdapter adapter = ((ViewPager) activity.findViewById(R.id.news_pager)).getAdapter();
        List<String> tabs = Arrays.asList("General", "Entertainment", "Sports", "Health", "Technology", "Business");
        assertEquals(6, adapter.getCount());
        // The expected titles are Strings and assertEquals compares with equals, so getPageTitle
        // must return String titles, not some other CharSequence.
        for (int i = 0; i < 6; i++) {
            assertEquals(tabs.get(i), adapter.getPageTitle(i));
        }
        // Tab 0 is shown without any setCurrentItem call, and its fragment must be the general
        // one.
        assertTrue(Start.shownTab(activity) instanceof GeneralNewsFragment);
    }

    @Test
    public void generalTabMixesArticlesAndFeeds() throws Exception {
        // Only a1, a2 and a3 exist among the four keys. The expected order runs a1, then r1 r2,
        // then a2 a3, then r3 r4, and finally the leftover r5 once the articles have run out.
        use(mixedTabs("['a1','gone','a2','a3']", "['r1','r2','r3','r4','r5']")
                + "'news_articles':{" + articles("a1", "a2", "a3") + "},'rss_feeds':{" + feeds("r1", "r2", "r3", "r4", "r5") + "}}");
        NewsActivity activity = startOnTab(0);
        assertEquals(Arrays.asList("a1", "r1", "r2", "a2", "a3", "r3", "r4", "r5"), titles(list(activity)));
        // The progress bar must be hidden once rows are shown.
        assertEquals(View.GONE, shown(activity, R.id.progressBar).getVisibility());
    }

    @Test
    public void generalMixingShowsTheRestWhenFeedsRunOutAndNothingWithoutFeeds() throws Exception {
        use(mixedTabs("['a1','a2','a3']", "['r1']")
                + "'news_articles':{" + articles("a1", "a2", "a3") + "},'rss_feeds':{" + feeds("r1") + "}}");
        // With a single feed, the remaining articles a2 and a3 follow r1 in key order.
        assertEquals(Arrays.asList("a1", "r1", "a2", "a3"), load(GeneralNewsLoader::new));

        // Here rss_feeds is absent and the feed key list is empty. The general tab is expected to
        // list nothing, not even its three articles, and to leave its progress bar visible.
        use(mixedTabs("['a1','a2','a3']", "[]") + "'news_articles':{" + articles("a1", "a2", "a3") + "}}");
        assertEquals(Collections.emptyList(), load(GeneralNewsLoader::new));
        assertEquals(View.VISIBLE, progressBar.getVisibility());
    }

    @Test
    public void entertainmentTabMixesArticlesAndFeeds() throws Exception {
        use(mixedTabs("['a1','a2','a3']", "['r1','r2','r3','r4']")
                + "'news_articles':{" + articles("a1", "a2", "a3") + "},'rss_feeds':{" + feeds("r1", "r2", "r3", "r4") + "}}");
        // Index 1 is Entertainment, per the titles checked in the first test.
        NewsActivity activity = startOnTab(1);
        assertEquals(Arrays.asList("a1", "r1", "r2", "a2", "a3", "r3", "r4"), titles(list(activity)));
        assertEquals(View.GONE, shown(activity, R.id.progressBar).getVisibility());
    }

    @Test
    public void entertainmentShowsTheRestWhenEitherListRunsOut() throws Exception {
        // No article exists, so only the three feeds are expected, in their key order.
        use(mixedTabs("['gone']", "['r1','r2','r3']") + "'news_articles':{},'rss_feeds':{" + feeds("r1", "r2", "r3") + "}}");
        assertEquals(Arrays.asList("r1", "r2", "r3"), load(EntertainmentNewsLoader::new));

        use(mixedTabs("['a1','a2','a3']", "['r1']")
                + "'news_articles':{" + articles("a1", "a2", "a3") + "},'rss_feeds':{" + feeds("r1") + "}}");
        // One feed and three articles give the same a1, r1, a2, a3 order as the general tab does.
        assertEquals(Arrays.asList("a1", "r1", "a2", "a3"), load(EntertainmentNewsLoader::new));
    }

    @Test
    public void categoryTabsShowTheirArticlesInKeyOrder() throws Exception {
        // The expected rows follow each key list rather than name order (s2 before s1), with
        // 'gone' dropped.
        use("{'country_news':{'in':{'categories':{'sports':['s2','gone','s1'],'health':['h1'],'technology':['t1'],"
                + "'business':['b1','b2']}}},'news_articles':{" + articles("s1", "s2", "h1", "t1", "b1", "b2") + "}}");
        List<List<String>> shown = Arrays.asList(Arrays.asList("s2", "s1"), Arrays.asList("h1"), Arrays.asList("t1"),
                Arrays.asList("b1", "b2"));
        // Tabs 2 to 5 are Sports, Health, Technology and Business, so the expected list for a tab
        // is shown.get(tab - 2).
        for (int tab = 2; tab < 6; tab++) {
            NewsActivity activity = startOnTab(tab);
            assertEquals(shown.get(tab - 2), titles(list(activity)));
            assertEquals(View.GONE, shown(activity, R.id.progressBar).getVisibility());
        }

        // A tab rebuilt while its first loader still waits for the database shows each article once.
        new TechnologyNewsLoader(context, new ProgressBar(context), new RecyclerView(context), "technology");
        assertEquals(Arrays.asList("t1"), load(TechnologyNewsLoader::new));
    }

    @Test
    public void categoryWithNoArticleToastsAndWithNoKeysShowsNothing() throws Exception {
        // The only key has no article entry. The test expects an empty list, a toast, and a
        // progress bar that stays visible.
        use("{'country_news':{'in':{'categories':{'sports':['gone']}}},'news_articles':{}}");
        assertEquals(Collections.emptyList(), load(SportsNewsLoader::new));
        assertEquals("99", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, progressBar.getVisibility());

        // The latest toast stays recorded within a test, so it is reset before asserting that none
        // appears.
        ShadowToast.reset();
        // Unlike the case above, an empty key list with an existing article s1 lists nothing and
        // shows no toast.
        use("{'country_news':{'in':{'categories':{'sports':[]}}},'news_articles':{" + articles("s1") + "}}");
        assertEquals(Collections.emptyList(), load(SportsNewsLoader::new));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void rowShowsTitleSourceDateAndAsksPicassoForTheImage() throws Exception {
        LinkedBlockingQueue<String> requested = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            // A 404 with length -1 sends no body, so the image never loads; the recorded request
            // path is all the test needs.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            use("{'country_news':{'in':{'categories':{'sports':['s1']}}},'news_articles':{"
                    + articles("s1").replace(NewsTrees.IMAGES, "http://127.0.0.1:" + server.getAddress().getPort() + "/") + "}}");
            // Row 0 exists because startOnTab idled the looper, letting the Sports list fill and
            // lay out.
            View row = list(startOnTab(2)).getChildAt(0);
            assertEquals("s1", ((TextView) row.findViewById(R.id.textview_news)).getText().toString());
            assertEquals("src-s1", ((TextView) row.findViewById(R.id.src_news_textview)).getText().toString());
            assertEquals("day-s1", ((TextView) row.findViewById(R.id.date_textview)).getText().toString());
            // Picasso fetches off the main thread, so poll waits up to 10 seconds. A timeout
            // returns null and fails the comparison.
            assertEquals("/s1.png", requested.poll(10, TimeUnit.SECONDS));
        } finally {
            // The server is stopped in finally so that a failed assertion does not leave the port
            // bound.
            server.stop(0);
        }
    }
}
