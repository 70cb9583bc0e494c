/*
 * Receives the splash picture address as a response body and passes it to
 * SplashActivity.showPicture only when it is non-empty. An empty body shows nothing.
 */
package app.activity.listener;

import android.text.TextUtils;

import com.duoduo.oxmdq.dragon.main.activity.SplashActivity;

import app.base.net.StringCallback;

public class SplashUrlCallback extends StringCallback {
    
    public final SplashActivity activity;
    
    public SplashUrlCallback(SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(String data) {
        if (!TextUtils.isEmpty(data)) {
            SplashActivity.showPicture(activity, data);
        }
    }
}
