/*
 * Wires the fragment's more view to a MaterielClickListener holding this binding and the target
 * fragment.
 */
package com.duoduo.oxmdq.dragon.main.fragment;

import android.view.View;

import app.fragment.listener.MaterielClickListener;

import com.duoduo.oxmdq.dragon.R;

public class MaterielFragment_ViewBinding {

    public MaterielFragment_ViewBinding(MaterielFragment target, View source) {
        source.findViewById(R.id.more).setOnClickListener(new MaterielClickListener(this, target));
    }
}
