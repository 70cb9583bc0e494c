/*
 * Wires the home fragment's search, message and banner views to click listeners, each holding this
 * binding and the target fragment; it must be built after the fragment's view is inflated.
 */
package com.duoduo.oxmdq.dragon.main.fragment;

import android.view.View;

import app.fragment.listener.HomeFragmentClickHandler;
import app.fragment.listener.HomeFragmentClickListener;
import app.fragment.listener.HomeFragmentTapListener;

import com.duoduo.oxmdq.dragon.R;

public class HomeFragment_ViewBinding {

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        source.findViewById(R.id.search).setOnClickListener(new HomeFragmentClickHandler(this, target));
        source.findViewById(R.id.message).setOnClickListener(new HomeFragmentClickListener(this, target));
        source.findViewById(R.id.banner).setOnClickListener(new HomeFragmentTapListener(this, target));
    }
}
