/*
 * Gives the back and close views each their own click listener, both holding this binding and the
 * activity. The root must contain both ids, or findViewById yields null.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.view.View;

import app.activity.listener.LocalHtmlClickListener;

import com.duoduo.oxmdq.dragon.R;

public class LocalHtmlActivity_ViewBinding {

    public LocalHtmlActivity_ViewBinding(LocalHtmlActivity target, View source) {
        source.findViewById(R.id.back).setOnClickListener(new LocalHtmlClickListener(this, target));
        source.findViewById(R.id.close).setOnClickListener(new LocalHtmlClickListener(this, target));
    }
}
