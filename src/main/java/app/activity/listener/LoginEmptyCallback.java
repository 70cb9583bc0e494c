/*
 * Discards a request's outcome: it keeps no activity reference, and both success and failure do
 * nothing.
 */
package app.activity.listener;

import com.duoduo.oxmdq.dragon.main.activity.LoginActivity;

import app.base.net.StringCallback;

public class LoginEmptyCallback extends StringCallback {
    
    public LoginEmptyCallback(LoginActivity activity) {}
    
    @Override
    public void onFailure(Exception e) {}
    
    @Override
    public void onSuccess(String data) {}
}
