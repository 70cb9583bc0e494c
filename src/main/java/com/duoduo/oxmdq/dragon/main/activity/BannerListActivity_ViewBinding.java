/*
 * Attaches click listeners to the banner list screen's back and top views, each built with this
 * binding and the activity. The views must already be inflated.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.view.View;

import app.activity.listener.BannerButtonClickListener;
import app.activity.listener.BannerViewClickListener;

import com.duoduo.oxmdq.dragon.R;

public class BannerListActivity_ViewBinding {

    public BannerListActivity_ViewBinding(BannerListActivity target, View source) {
        source.findViewById(R.id.back).setOnClickListener(new BannerButtonClickListener(this, target));
        source.findViewById(R.id.top).setOnClickListener(new BannerViewClickListener(this, target));
    }
}
