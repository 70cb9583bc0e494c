package com.duoduo.oxmdq.dragon.main.fragment;

import android.view.View;

import app.fragment.listener.AssortClickListener;

import com.duoduo.oxmdq.dragon.R;

/**
 * Binds AssortFragment's click, as butterknife's generated binding does.
 */
public class AssortFragment_ViewBinding {

    public AssortFragment_ViewBinding(AssortFragment target, View source) {
        source.findViewById(R.id.more).setOnClickListener(new AssortClickListener(this, target));
    }
}
