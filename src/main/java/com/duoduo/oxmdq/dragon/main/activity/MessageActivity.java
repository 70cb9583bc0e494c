/*
 * Lists the messages, loaded from the server through a list callback that works on this screen's
 * state through the static helpers. Clicking the read view asks the server to mark messages read
 * and then reloads. Each load resets the unread count to zero and puts the read view back in the
 * hint colour, so every answer is counted from the start.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.activity.listener.MessageListCallback;
import app.client.core.net.Api;
import app.core.http.StringCallback;
import app.core.view.recycler.TextAdapter;

import com.duoduo.oxmdq.core.bean.MessageBean;
import com.duoduo.oxmdq.dragon.R;

import java.util.List;

/**
 * The messages; "mark all read" is highlighted while some are unread.
 */
public class MessageActivity extends BaseActivity {

    public TextView mCheckRead;
    /**
     * Each row shows the message title and content on two lines.
     */
    private final TextAdapter<MessageBean> adapter = new TextAdapter<>((view, message) -> view.setText(message.title + "\n" + message.content));
    private List<MessageBean> messages;
    /**
     * Unread messages counted for the current load. countUnread adds one per call, and load sets
     * the count back to zero.
     */
    private int unread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        new MessageActivity_ViewBinding(this, getWindow().getDecorView());
        setText(R.id.title, "我的消息");
        mCheckRead.setVisibility(View.VISIBLE);
        initList(adapter);
        load();
    }

    private void load() {
        unread = 0;
        mCheckRead.setTextColor(getResources().getColor(R.color.colorHint));
        Api.list("messages", MessageBean.class, new MessageListCallback(this)::onSuccess);
    }

    public void onClick(View view) {
        // Any view but the read view, such as back, closes the screen.
        if (view.getId() != R.id.read) {
            finish();
            return;
        }
        Api.get("messages/read", new StringCallback() {
            @Override
            public void onSuccess(String result) {
                // Reloading after the server answers refreshes the list and resets the unread
                // count.
                load();
            }
        });
    }

    public static void setMessages(MessageActivity activity, List<MessageBean> messages) {
        activity.messages = messages;
    }

    public static List<MessageBean> getMessages(MessageActivity activity) {
        return activity.messages;
    }

    public static TextAdapter<MessageBean> getAdapter(MessageActivity activity) {
        return activity.adapter;
    }

    public static int getUnread(MessageActivity activity) {
        return activity.unread;
    }

    public static void countUnread(MessageActivity activity) {
        activity.unread++;
    }
}
