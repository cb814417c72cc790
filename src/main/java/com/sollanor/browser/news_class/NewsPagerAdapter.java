/*
 * Supplies the six tabs of the news pager, General, Entertainment, Sports, Health, Technology and
 * Business by the fragments returned, and their titles from string resources ntab1 to ntab6. For
 * example, position 3 gives a HealthNewsFragment titled with ntab4.
 */
package com.sollanor.browser.news_class;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sollanor.browser.R;

public final class NewsPagerAdapter extends FragmentPagerAdapter {



    /**
     * Used only to resolve the tab titles.
     */
    private Context context;

    public NewsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context=context;

    }

    @Override
    public final Fragment getItem(int position) {

        // Positions outside 0 to 5 return null; getCount of 6 keeps the pager within that range.
        return position==0?new GeneralNewsFragment():position==1?new EntertainmentNewsFragment():position==2?new SportsNewsFragment():position==3?new HealthNewsFragment():position==4?new TechnologyNewsFragment():position==5?new BusinessNewsFragment():null;
    }

    @Override
    public final int getCount() {
        // Must match the number of cases in getItem and getPageTitle.
        return 6;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.ntab1);
            case 1:
                return context.getString(R.string.ntab2);
            case 2:
                return context.getString(R.string.ntab3);
            case 3:
                return context.getString(R.string.ntab4);
            case 4:
                return context.getString(R.string.ntab5);
            case 5:
                return context.getString(R.string.ntab6);
            default:
                return null;
        }

    }

}
