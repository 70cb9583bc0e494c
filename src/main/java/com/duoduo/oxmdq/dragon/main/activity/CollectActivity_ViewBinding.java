package com.duoduo.oxmdq.dragon.main.activity;

import android.view.View;

import app.activity.listener.CollectClickListener;

import com.duoduo.oxmdq.dragon.R;

/**
 * Gives the back view and the top view a separate CollectClickListener each, both built with this
 * binding and the activity.
 */
public class CollectActivity_ViewBinding {

    public CollectActivity_ViewBinding(CollectActivity target, View source) {
        source.findViewById(R.id.back).setOnClickListener(new CollectClickListener(this, target));
        source.findViewById(R.id.top).setOnClickListener(new CollectClickListener(this, target));
    }
}
