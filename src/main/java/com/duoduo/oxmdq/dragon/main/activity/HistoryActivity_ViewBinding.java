package com.duoduo.oxmdq.dragon.main.activity;

import android.view.View;

import app.activity.listener.HistoryClickListener;

import com.duoduo.oxmdq.dragon.R;

/**
 * Gives the back view and the top view a separate HistoryClickListener each, both built with this
 * binding and the activity.
 */
public class HistoryActivity_ViewBinding {

    public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
        source.findViewById(R.id.back).setOnClickListener(new HistoryClickListener(this, target));
        source.findViewById(R.id.top).setOnClickListener(new HistoryClickListener(this, target));
    }
}
