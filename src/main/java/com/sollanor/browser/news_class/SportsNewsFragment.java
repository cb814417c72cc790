/*
 * Sports tab of the news pager. It reuses the entertainment tab's layout resource, finds the list
 * and progress bar, and creates a SportsNewsLoader with the activity, those views and the category
 * "sports".
 */
package com.sollanor.browser.news_class;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.sollanor.browser.R;

public final class SportsNewsFragment extends Fragment {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View  view= inflater.inflate(R.layout.tab_news_fragment2, container, false);
        recyclerView = (RecyclerView)view.findViewById(R.id.news_category_recyclerview);
        progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
        // If constructing the loader throws, the exception is printed and the tab still shows its
        // layout.
        try{
            new SportsNewsLoader(getActivity(),progressBar,recyclerView,"sports");
        }catch (Exception e){e.printStackTrace();}

        return view;
    }
}
