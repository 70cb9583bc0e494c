/*
 * Handles a login request. On success, the response body becomes the phone of a new UserBean given
 * to LoginActivity.saveUser. On failure, the login flag and stored phone are cleared and the
 * screen is left.
 */
package app.activity.listener;

import com.duoduo.oxmdq.core.bean.UserBean;
import com.duoduo.oxmdq.dragon.main.activity.LoginActivity;

import app.base.net.StringCallback;

import okhttp3.Call;

public class LoginResultCallback extends StringCallback {
    
    public final LoginActivity activity;
    
    public LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFailure(Exception e) {
        LoginActivity.saveLogin(activity, false);
        LoginActivity.savePhone(activity, "");
        activity.onBackPressed();
    }
    
    @Override
    public void onSuccess(String data) {
        // Only the phone is set on this UserBean; no other field comes from the response.
        UserBean user = new UserBean();
        user.setPhone(data);
        LoginActivity.saveUser(activity, user);
    }
    
    @Override
    public void onError(Call call, Exception e, int id) {
        // Transport errors are only printed here, separately from the onFailure path.
        e.printStackTrace();
    }
}
