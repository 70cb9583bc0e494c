/*
 * Gives the root's action view a click listener holding this binding and the share activity.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.view.View;

import app.activity.listener.ShareClickListener;

import com.duoduo.oxmdq.dragon.R;

public class ShareActivity_ViewBinding {

    public ShareActivity_ViewBinding(ShareActivity target, View source) {
        source.findViewById(R.id.action).setOnClickListener(new ShareClickListener(this, target));
    }
}
