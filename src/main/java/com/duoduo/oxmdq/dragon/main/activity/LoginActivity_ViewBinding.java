/*
 * Fills the phone, code, get-code and login fields of the activity from the root view. It then
 * gives the get-code, login and back views their click listeners, each holding this binding and
 * the activity. onCreate uses these fields right after this runs, so they must be set here first.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.view.View;

import app.activity.listener.LoginButtonClickListener;
import app.activity.listener.LoginLinkClickListener;
import app.activity.listener.LoginViewClickListener;

import com.duoduo.oxmdq.dragon.R;

public class LoginActivity_ViewBinding {

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        target.phone = source.findViewById(R.id.phone);
        target.code = source.findViewById(R.id.code);
        target.getCode = source.findViewById(R.id.get_code);
        target.login = source.findViewById(R.id.login);
        source.findViewById(R.id.get_code).setOnClickListener(new LoginButtonClickListener(this, target));
        source.findViewById(R.id.login).setOnClickListener(new LoginLinkClickListener(this, target));
        source.findViewById(R.id.back).setOnClickListener(new LoginViewClickListener(this, target));
    }
}
