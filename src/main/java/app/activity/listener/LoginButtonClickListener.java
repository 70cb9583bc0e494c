/*
 * Forwards debounced clicks on a bound login button to LoginActivity.onClicked, which chooses the
 * action from the view it receives. Clicks that come too quickly are dropped before doClick.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.activity.LoginActivity;
import com.duoduo.oxmdq.dragon.main.activity.LoginActivity_ViewBinding;

public class LoginButtonClickListener extends DebouncingOnClickListener {
    
    public final LoginActivity activity;
    
    public LoginButtonClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void doClick(View client) {
        activity.onClicked(client);
    }
}
