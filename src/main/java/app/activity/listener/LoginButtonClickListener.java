package app.activity.listener;

import android.view.View;

import c.a.b_2;

import com.duoduo.oxmdq.dragon.main.activity.LoginActivity;
import com.duoduo.oxmdq.dragon.main.activity.LoginActivity_ViewBinding;

/**
 * Bound click handler that routes the view click to LoginActivity.onClicked; the binding argument
 * is not kept.
 */
public class LoginButtonClickListener extends b_2 {
    
    public final LoginActivity activity;
    
    public LoginButtonClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(View client) {
        activity.onClicked(client);
    }
}
