/*
 * Gives the root's more view a click listener holding this binding and the fragment.
 */
package com.duoduo.oxmdq.dragon.main.fragment;

import android.view.View;

import app.fragment.listener.AssortClickListener;

import com.duoduo.oxmdq.dragon.R;

public class AssortFragment_ViewBinding {

    public AssortFragment_ViewBinding(AssortFragment target, View source) {
        source.findViewById(R.id.more).setOnClickListener(new AssortClickListener(this, target));
    }
}
