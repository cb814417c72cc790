/*
 * Its one test marks the pager's current item among the tab titles and prints each laid-out row of
 * the shown tab's list. It then renders the decor view into a bitmap. shownTab doubles as the
 * helper the other tests use to find the visible tab fragment.
 */
package com.sollanor.browser.news_class;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sollanor.browser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app under Robolectric on the database file that firebase.database.file names (the
 * sample data in stubs/ by default), prints what the screen shows and writes it to
 * target/news-screen.png. Run with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class Start {
    @Test
    public void start() throws Exception {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // The idle lets the posted database answer fill the list before any row is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.news_pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println((i == pager.getCurrentItem() ? "[tab] " : " tab  ") + pager.getAdapter().getPageTitle(i));
        }
        RecyclerView list = (RecyclerView) shownTab(activity).getView().findViewById(R.id.news_category_recyclerview);
        // getChildCount counts only the rows laid out on screen, not every item in the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + text(row, R.id.textview_news) + " | " + text(row, R.id.src_news_textview)
                    + " | " + text(row, R.id.date_textview));
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view was already laid out at the configured w411dp-h731dp size, so its width
        // and height are not zero. The NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist there.
        try (OutputStream out = new FileOutputStream("target/news-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/news-screen.png");
    }

    /** The tab the pager shows: its adapter marks that fragment as visible to the user. */
    static Fragment shownTab(NewsActivity activity) {
        // The manager may hold more fragments than the shown tab, so the user-visible hint is what
        // picks it out; the first fragment with that hint wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        // Thrown when no fragment carries the hint, for example before the pager has added any
        // page.
        throw new AssertionError("no tab is shown");
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }
}
