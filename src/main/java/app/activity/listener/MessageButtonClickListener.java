package app.activity.listener;

import android.view.View;

import c.a.b_2;

import com.duoduo.oxmdq.dragon.main.activity.MessageActivity;
import com.duoduo.oxmdq.dragon.main.activity.MessageActivity_ViewBinding;

/**
 * Bound click handler that routes the view click to MessageActivity.onClick; the binding argument
 * is not kept.
 */
public class MessageButtonClickListener extends b_2 {
    
    public final MessageActivity activity;
    
    public MessageButtonClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(View client) {
        activity.onClick(client);
    }
}
