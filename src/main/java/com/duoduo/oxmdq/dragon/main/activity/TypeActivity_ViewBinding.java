/*
 * Keeps the refresh layout in the activity's field, which onCreate uses at once. It also gives the
 * back and top views click listeners holding this binding and the activity.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.view.View;

import app.activity.listener.TypeViewClickHandler;
import app.activity.listener.TypeViewClickListener;

import com.duoduo.oxmdq.dragon.R;

public class TypeActivity_ViewBinding {

    public TypeActivity_ViewBinding(TypeActivity target, View source) {
        target.mRefreshLayout = source.findViewById(R.id.refresh);
        source.findViewById(R.id.back).setOnClickListener(new TypeViewClickHandler(this, target));
        source.findViewById(R.id.top).setOnClickListener(new TypeViewClickListener(this, target));
    }
}
