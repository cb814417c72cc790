/*
 * Builds the news screen on create: inflates activity_news, then gives its pager a
 * NewsPagerAdapter made from this activity and the support fragment manager, which holds the tab
 * fragments.
 */
package com.sollanor.browser.news_class;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.sollanor.browser.R;

/**
 * The launcher: the six news tabs in a ViewPager, titled by its PagerTabStrip.
 */
public final class NewsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because before it findViewById returns null and setAdapter
        // would throw.
        setContentView(R.layout.activity_news);
        ViewPager pager = (ViewPager) findViewById(R.id.news_pager);
        pager.setAdapter(new NewsPagerAdapter(this, getSupportFragmentManager()));
    }
}
