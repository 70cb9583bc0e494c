/*
 * Watches the login phone field. After each edit it sets LoginActivity's login-enabled state from
 * the text length, and then asks the activity to update the code button.
 */
package app.activity.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.duoduo.oxmdq.dragon.main.activity.LoginActivity;

public class PhoneTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public PhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Four or more characters enable the state passed to LoginActivity.setLoginEnabled; fewer,
        // including an empty field, disable it.
        if(s.length()>=4){
            LoginActivity.setLoginEnabled(activity,true);
        }else{
            LoginActivity.setLoginEnabled(activity,false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Android calls this after onTextChanged for the same edit. So the code button is updated
        // once the enabled state for the new text is already set.
        LoginActivity.updateCodeButton(activity);
    }
}
