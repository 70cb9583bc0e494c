/*
 * Drives LoginActivity's code button during a countdown. Each tick disables the button and shows
 * the remaining seconds, and on finish it is re-enabled only if the phone field holds exactly 11
 * characters.
 */
package app.activity.listener;

import android.text.TextUtils;

import com.duoduo.oxmdq.dragon.R;
import com.duoduo.oxmdq.dragon.main.activity.LoginActivity;

import app.client.core.util.TimerCallback;

public class CountdownRetryCallback extends TimerCallback {

    public final LoginActivity activity;

    public CountdownRetryCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(Object data) {
        // The tick payload is cast to Long, so a payload of any other type throws
        // ClassCastException.
        Long time = (Long) data;
        LoginActivity.setCodeButton(activity,false,time+"秒后重试");
    }

    @Override
    public void onFinish() {
        boolean available;
        if(!TextUtils.isEmpty(activity.phone.getText())&&activity.phone.getText().length()==11){
            available=true;
        }else{
            available=false;
        }
        LoginActivity.setCodeButton(activity,available,activity.getString(R.string.get_code));
    }
}
