/*
 * Forwards debounced clicks on a bound message-screen view to MessageActivity.onClick with the
 * clicked view. Repeated taps within butterknife's debounce window never reach the activity.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.activity.MessageActivity;
import com.duoduo.oxmdq.dragon.main.activity.MessageActivity_ViewBinding;

public class MessageViewClickListener extends DebouncingOnClickListener {
    
    public final MessageActivity activity;
    
    public MessageViewClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void doClick(View client) {
        activity.onClick(client);
    }
}
