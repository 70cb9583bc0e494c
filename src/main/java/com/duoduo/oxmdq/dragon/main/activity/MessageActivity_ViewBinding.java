/*
 * Keeps the read view in the activity's field and gives it and the back view click listeners. Each
 * listener holds this binding and the activity.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.view.View;

import app.activity.listener.MessageButtonClickListener;
import app.activity.listener.MessageViewClickListener;

import com.duoduo.oxmdq.dragon.R;

public class MessageActivity_ViewBinding {

    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        target.mCheckRead = source.findViewById(R.id.read);
        source.findViewById(R.id.read).setOnClickListener(new MessageButtonClickListener(this, target));
        source.findViewById(R.id.back).setOnClickListener(new MessageViewClickListener(this, target));
    }
}
