/*
 * Assigns the detail screen's collect, buy and images views into the activity's package-private
 * fields, then gives back, collect, share, buy and coupon one listener each, all built with this
 * binding and the activity. The field assignments come first because the collect and buy listeners
 * are set through those fields.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.view.View;

import app.activity.listener.DetailClickListenerH;
import app.activity.listener.DetailClickListenerI;
import app.activity.listener.DetailClickListenerJ;
import app.activity.listener.DetailClickListenerK;
import app.activity.listener.DetailClickListenerL;

import com.duoduo.oxmdq.dragon.R;

public class DetailActivity_ViewBinding {

    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        target.collect = source.findViewById(R.id.collect);
        target.buy = source.findViewById(R.id.buy);
        target.images = source.findViewById(R.id.images);
        source.findViewById(R.id.back).setOnClickListener(new DetailClickListenerH(this, target));
        // Relies on target.collect having been assigned above; swapping the order would leave it
        // null here.
        target.collect.setOnClickListener(new DetailClickListenerI(this, target));
        source.findViewById(R.id.share).setOnClickListener(new DetailClickListenerJ(this, target));
        target.buy.setOnClickListener(new DetailClickListenerK(this, target));
        source.findViewById(R.id.coupon).setOnClickListener(new DetailClickListenerL(this, target));
    }
}
