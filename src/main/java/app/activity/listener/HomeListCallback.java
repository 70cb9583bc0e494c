/*
 * Feeds loaded messages to the home screen. The whole list is stored on the activity, and a
 * non-empty list's size becomes the message count used by the message view and the badge. Each
 * single item is shown as a message, and an empty result does nothing.
 */
package app.activity.listener;

import app.client.core.data.ResultCallback;

import com.duoduo.oxmdq.core.bean.MessageBean;
import com.duoduo.oxmdq.dragon.main.activity.HomeActivity;

import java.util.List;

public class HomeListCallback extends ResultCallback {

    public final HomeActivity activity;

    public HomeListCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List list) {
        HomeActivity.setMessages(activity, list);
        if (HomeActivity.getMessages(activity) != null && HomeActivity.getMessages(activity).size() > 0) {
            HomeActivity.setMessageCount(activity, HomeActivity.getMessages(activity).size());
            activity.updateMessageView();
            HomeActivity.getMessageBadge(activity).setCount(HomeActivity.getMessageCount(activity));
        }
    }

    @Override
    public void onItem(Object data) {
        // The cast expects every item to be a MessageBean; any other type throws
        // ClassCastException.
        MessageBean bean = (MessageBean) data;
        HomeActivity.showMessage(activity, bean);
    }

    @Override
    public void onEmpty() {

    }
}
