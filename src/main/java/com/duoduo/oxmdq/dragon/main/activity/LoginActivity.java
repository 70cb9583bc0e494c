/*
 * Runs phone-and-code login. Typing in the phone field goes through a text watcher. The get-code
 * button asks the server for a code and starts a countdown with 60, and the login button sends
 * phone and code. The static helpers let the callbacks and watcher outside this class change the
 * buttons and save the login flag, phone and user. The binding must fill the view fields before
 * onCreate touches them.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.activity.listener.CountdownRetryCallback;
import app.activity.listener.LoginEmptyCallback;
import app.activity.listener.LoginResultCallback;
import app.activity.listener.PhoneTextWatcher;
import app.activity.listener.UserLoginCallback;
import app.client.core.data.Store;
import app.client.core.net.Api;

import com.duoduo.oxmdq.core.bean.UserBean;
import com.duoduo.oxmdq.dragon.R;

import common.base.lib.util.stats.StatisticsHelper;

import io.reactivex.disposables.Disposable;

/**
 * Login by phone and the code the server sends to it.
 */
public class LoginActivity extends BaseActivity {

    public EditText phone;
    EditText code;
    TextView getCode;
    TextView login;
    /**
     * Handle of the running countdown. It is null until a code is first asked for, and
     * updateCodeButton treats a disposed one as finished.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        new LoginActivity_ViewBinding(this, getWindow().getDecorView());
        phone.addTextChangedListener(new PhoneTextWatcher(this));
        // Both buttons start disabled. With the field empty and no countdown, updateCodeButton
        // enables get-code only once the phone has 11 characters.
        setLoginEnabled(this, false);
        updateCodeButton(this);
    }

    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.get_code) {
            Api.get("code", new LoginEmptyCallback(this), "phone", phone.getText());
            // The countdown is kept so that updateCodeButton can keep the button off until it is
            // disposed.
            countdown = new CountdownRetryCallback(this).start(60);
        } else if (id == R.id.login) {
            Api.get("login", new LoginResultCallback(this), "phone", phone.getText(), "code", code.getText());
        } else {
            // Any other clicked view, here the back view, closes the screen.
            finish();
        }
    }

    public static void setCodeButton(LoginActivity activity, boolean enabled, String text) {
        activity.getCode.setEnabled(enabled);
        activity.getCode.setText(text);
    }

    public static void saveLogin(LoginActivity activity, boolean loggedIn) {
        StatisticsHelper.prefs(activity).edit().putBoolean("login", loggedIn).apply();
    }

    public static void savePhone(LoginActivity activity, String phone) {
        StatisticsHelper.prefs(activity).edit().putString("phone", phone).apply();
    }

    public static void saveUser(LoginActivity activity, UserBean user) {
        UserLoginCallback callback = new UserLoginCallback(activity, user);
        // Stores the user under its phone as key in a store session, then reports success or
        // failure to the callback.
        activity.store.load(session -> Store.put(session, "user", user.getPhone(), user), saved -> {
            if (saved) callback.onSaved();
            else callback.onSaveFailed();
        });
    }

    public static void setLoginEnabled(LoginActivity activity, boolean enabled) {
        activity.login.setEnabled(enabled);
    }

    /** A code may be asked for an 11-digit phone, unless the countdown still runs. */
    public static void updateCodeButton(LoginActivity activity) {
        boolean counting = activity.countdown != null && !activity.countdown.isDisposed();
        activity.getCode.setEnabled(!counting && activity.phone.length() == 11);
    }
}
