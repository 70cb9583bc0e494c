/*
 * Receives the message list for MessageActivity and stores it. It then fills the adapter, counts
 * unread messages, and colours the read-check control when any are unread.
 */
package app.activity.listener;

import com.duoduo.oxmdq.core.bean.MessageBean;
import com.duoduo.oxmdq.dragon.R;
import com.duoduo.oxmdq.dragon.main.activity.MessageActivity;

import app.base.data.ResultCallback;

import java.util.List;

public class MessageListCallback extends ResultCallback<MessageBean> {
    
    public final MessageActivity activity;
    
    public MessageListCallback(MessageActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(List<MessageBean> data) {
        
        // The list is stored even when it is null or empty. The adapter and counter are updated
        // only for a non-empty list, so an empty result leaves the adapter's old rows in place.
        MessageActivity.setMessages(activity,data);
        if (MessageActivity.getMessages(activity) != null && MessageActivity.getMessages(activity).size() > 0) {
            MessageActivity.getAdapter(activity).setNewData(MessageActivity.getMessages(activity));
            for (MessageBean c : MessageActivity.getMessages(activity)) {
                // State 0 counts as unread; each one increments the activity's counter through
                // MessageActivity.countUnread.
                if (c.getState() == 0) {
                    MessageActivity.countUnread(activity);
                }
            }
            // Nothing here resets the counter before counting, so this test uses the activity's
            // running total.
            if (MessageActivity.getUnread(activity) > 0) {
                activity.mCheckRead.setTextColor(activity.getResources().getColor(R.color.colorCheckRead));
            }
            
        }
        
    }
}
