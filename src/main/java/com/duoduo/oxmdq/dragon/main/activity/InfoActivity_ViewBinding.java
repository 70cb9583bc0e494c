/*
 * Wires the root's action view to a click listener that holds both this binding and the target
 * activity.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.view.View;

import app.activity.listener.InfoClickListener;

import com.duoduo.oxmdq.dragon.R;

public class InfoActivity_ViewBinding {

    public InfoActivity_ViewBinding(InfoActivity target, View source) {
        source.findViewById(R.id.action).setOnClickListener(new InfoClickListener(this, target));
    }
}
