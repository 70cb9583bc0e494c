/*
 * Assigns the progress bar and the web view into the activity, then gives back and close separate
 * listeners built with this binding and the activity. It has to run before onCreate uses web.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.view.View;

import app.activity.listener.H5ClickListenerO;
import app.activity.listener.H5ClickListenerP;

import com.duoduo.oxmdq.dragon.R;

public class H5PageActivity_ViewBinding {

    public H5PageActivity_ViewBinding(H5PageActivity target, View source) {
        target.mProgressBar = source.findViewById(R.id.progress);
        target.web = source.findViewById(R.id.web);
        source.findViewById(R.id.back).setOnClickListener(new H5ClickListenerO(this, target));
        source.findViewById(R.id.close).setOnClickListener(new H5ClickListenerP(this, target));
    }
}
