/*
 * Fills the user and message fields of the fragment. It then gives those two and the collect,
 * history, local and info views click listeners, each holding this binding and the fragment. It
 * runs from onCreateView, before onResume writes to user.
 */
package com.duoduo.oxmdq.dragon.main.fragment;

import android.view.View;

import app.fragment.listener.CenterFragmentClickHandler;
import app.fragment.listener.CenterFragmentClickListener;
import app.fragment.listener.CenterFragmentLongPressListener;
import app.fragment.listener.CenterFragmentPressListener;
import app.fragment.listener.CenterFragmentSelectListener;
import app.fragment.listener.CenterFragmentTapListener;

import com.duoduo.oxmdq.dragon.R;

public class CenterFragment_ViewBinding {

    public CenterFragment_ViewBinding(CenterFragment target, View source) {
        target.user = source.findViewById(R.id.user);
        target.message = source.findViewById(R.id.message);
        // These two listeners attach through the fields just filled, so the fields must be set
        // first.
        target.user.setOnClickListener(new CenterFragmentClickHandler(this, target));
        target.message.setOnClickListener(new CenterFragmentClickListener(this, target));
        source.findViewById(R.id.collect).setOnClickListener(new CenterFragmentLongPressListener(this, target));
        source.findViewById(R.id.history).setOnClickListener(new CenterFragmentPressListener(this, target));
        source.findViewById(R.id.local).setOnClickListener(new CenterFragmentSelectListener(this, target));
        source.findViewById(R.id.info).setOnClickListener(new CenterFragmentTapListener(this, target));
    }
}
