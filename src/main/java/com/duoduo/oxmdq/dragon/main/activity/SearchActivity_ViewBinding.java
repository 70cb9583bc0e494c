/*
 * Fills the refresh layout and input fields of the activity. It then gives the back, search, clear
 * and top views click listeners and the list a touch listener, each holding this binding and the
 * activity. onCreate reads both fields, so this binding must run first.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.view.View;

import app.activity.listener.SearchButtonClickListener;
import app.activity.listener.SearchIconClickListener;
import app.activity.listener.SearchLinkClickListener;
import app.activity.listener.SearchTouchListener;
import app.activity.listener.SearchViewClickListener;

import com.duoduo.oxmdq.dragon.R;

public class SearchActivity_ViewBinding {

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        target.mRefreshLayout = source.findViewById(R.id.refresh);
        target.input = source.findViewById(R.id.input);
        source.findViewById(R.id.back).setOnClickListener(new SearchButtonClickListener(this, target));
        source.findViewById(R.id.search).setOnClickListener(new SearchIconClickListener(this, target));
        source.findViewById(R.id.clear).setOnClickListener(new SearchLinkClickListener(this, target));
        source.findViewById(R.id.top).setOnClickListener(new SearchViewClickListener(this, target));
        source.findViewById(R.id.list).setOnTouchListener(new SearchTouchListener(this, target));
    }
}
