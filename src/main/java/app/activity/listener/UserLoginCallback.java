/*
 * Completes a login once saving the user record has been tried. In both outcomes the phone from
 * the stored UserBean is saved, and onBackPressed closes the login screen.
 */
package app.activity.listener;

import com.duoduo.oxmdq.core.bean.UserBean;
import com.duoduo.oxmdq.dragon.main.activity.LoginActivity;

import app.base.data.ResultCallback;

/**
 * Finishes login for the given user in both outcomes, differing only in the flag passed to
 * LoginActivity.saveLogin.
 */
public class UserLoginCallback extends ResultCallback<UserBean> {
    
    public final LoginActivity activity;
    public final UserBean bean;
    
    public UserLoginCallback(LoginActivity activity, UserBean bean) {
        this.activity = activity;
        this.bean = bean;
    }
    
    @Override
    public void onSaveFailed() {
        // A failed save still keeps the phone, unlike LoginResultCallback.onFailure, which stores
        // an empty string.
        LoginActivity.saveLogin(activity, false);
        LoginActivity.savePhone(activity, bean.getPhone());
        activity.onBackPressed();
    }
    
    @Override
    public void onSaved() {
        LoginActivity.saveLogin(activity, true);
        LoginActivity.savePhone(activity, bean.getPhone());
        activity.onBackPressed();
    }
    
}
