/*
 * First tab of the news pager, for general news. It inflates tab_news_fragment, looks up the list
 * and the progress bar, and starts a GeneralNewsLoader with the activity, both views and the
 * category "general".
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

public final class GeneralNewsFragment extends Fragment {


    RecyclerView recyclerView;
    ProgressBar progressBar;
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View  view= inflater.inflate(R.layout.tab_news_fragment, container, false);
        recyclerView = (RecyclerView)view.findViewById(R.id.news_category_recyclerview);
        progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
        // A failure while building the loader is printed and swallowed, and the inflated view is
        // returned anyway.
        try{
            new GeneralNewsLoader(getActivity(),progressBar,recyclerView,"general");
        }catch (Exception e){e.printStackTrace();}

        return view;
    }
}
