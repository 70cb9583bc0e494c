/*
 * Shows the user tab. On each resume it reads the saved login flag and phone and asks the server
 * for messages through a callback. setMessageCount and updateMessageView let such callers fill in
 * the message line. Clicks on its rows open the matching screens.
 */
package com.duoduo.oxmdq.dragon.main.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.client.core.net.Api;
import app.fragment.listener.CenterMessageCallback;

import com.duoduo.oxmdq.core.bean.MessageBean;
import com.duoduo.oxmdq.dragon.R;
import com.duoduo.oxmdq.dragon.main.activity.CollectActivity;
import com.duoduo.oxmdq.dragon.main.activity.HistoryActivity;
import com.duoduo.oxmdq.dragon.main.activity.InfoActivity;
import com.duoduo.oxmdq.dragon.main.activity.LocalHtmlActivity;
import com.duoduo.oxmdq.dragon.main.activity.LoginActivity;
import com.duoduo.oxmdq.dragon.main.activity.MessageActivity;

import common.base.lib.util.stats.StatisticsHelper;

/**
 * The user's tab: the logged-in phone, the message count, and the user's screens.
 */
public class CenterFragment extends BaseFragment {

    TextView user;
    TextView message;
    private int messageCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_center, container, false);
        new CenterFragment_ViewBinding(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences prefs = StatisticsHelper.prefs(getContext());
        // This runs on every resume, so a login saved by LoginActivity shows when the user comes
        // back. While logged out, the login prompt replaces the phone.
        user.setText(prefs.getBoolean("login", false) ? prefs.getString("phone", "") : "登录 / 注册");
        CenterMessageCallback callback = new CenterMessageCallback(this);
        callback.onStart();
        Api.list("messages", MessageBean.class, callback::onSuccess);
    }

    public void onClicked(View view) {
        int id = view.getId();
        // Any id not listed, such as the local row, falls through to the local help page.
        Class<?> screen = id == R.id.user ? LoginActivity.class
                : id == R.id.collect ? CollectActivity.class
                : id == R.id.history ? HistoryActivity.class
                : id == R.id.message ? MessageActivity.class
                : id == R.id.info ? InfoActivity.class
                : LocalHtmlActivity.class;
        startActivity(new Intent(getContext(), screen));
    }

    public static void updateMessageView(CenterFragment fragment) {
        // Shows the last count set; a count of 3 puts (3) in the label.
        fragment.message.setText("我的消息（" + fragment.messageCount + "）");
    }

    public static void setMessageCount(CenterFragment fragment, int count) {
        fragment.messageCount = count;
    }
}
