/*
 * Runs the home screen. onCreate wires four tab views to four fragments and shows the first, then
 * sends the version check, the device's active request and the message list request, each to its
 * own callback. select swaps the content fragment and recolours the tabs. Back either finishes at
 * once or, once showMessage has stored a message, shows it in an ExitDialog. Static accessors
 * expose the messages, count and badge to code outside the class, and showUpdate and skipUpdate
 * open the update and guide dialogs.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.activity.listener.ActiveRequestCallback;
import app.activity.listener.GuideListener;
import app.activity.listener.HomeListCallback;
import app.activity.listener.MessageDialogListener;
import app.activity.listener.VersionCheckCallback;
import app.client.core.data.ActiveService;
import app.client.core.net.Api;
import app.client.core.ui.ChoiceDialog;
import app.client.core.ui.ExitDialog;
import app.client.core.util.AppUtil;
import app.client.core.view.BadgeView;

import com.duoduo.oxmdq.core.bean.MessageBean;
import com.duoduo.oxmdq.dragon.R;
import com.duoduo.oxmdq.dragon.main.fragment.AssortFragment;
import com.duoduo.oxmdq.dragon.main.fragment.CenterFragment;
import com.duoduo.oxmdq.dragon.main.fragment.HomeFragment;
import com.duoduo.oxmdq.dragon.main.fragment.TypeFragment;

import common.base.lib.util.stats.StatisticsHelper;

import java.util.List;

/**
 * The home screen: four tabs, the version check, the device's active record, the messages badge
 * and the message shown on leaving.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Index i of TABS selects fragments[i], so both arrays must stay the same length and in the
     * same order, or select will pick the wrong fragment or throw.
     */
    private static final int[] TABS = {R.id.tab0, R.id.tab1, R.id.tab2, R.id.tab3};

    /**
     * Each fragment is created once with the activity and reused, so switching back to a tab shows
     * the same instance again.
     */
    private final Fragment[] fragments = {new HomeFragment(), new TypeFragment(), new AssortFragment(), new CenterFragment()};
    private List messages;
    private int messageCount;
    private MessageBean exitMessage;
    private BadgeView badge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        badge = findViewById(R.id.badge);
        for (int i = 0; i < TABS.length; i++) {
            // A copy of i is needed because the lambda can capture only an effectively final
            // value.
            int index = i;
            findViewById(TABS[i]).setOnClickListener(v -> select(index));
        }
        // The first tab is shown at start.
        select(0);
        Api.get("version", new VersionCheckCallback(this), "v", 1004);
        // The active request carries the device's imei and cid; its callback is given an
        // ActiveService built on the shared store.
        Api.get("active", new ActiveRequestCallback(this, new ActiveService(store)), "imei", AppUtil.getImei(this), "cid", AppUtil.getCid());
        // The message list goes to a new HomeListCallback's deliver.
        Api.list("messages", MessageBean.class, new HomeListCallback(this)::deliver);
    }

    private void select(int index) {
        // replace swaps whatever fragment sits in R.id.content, and commit applies the change
        // asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragments[index]).commit();
        // Recolours every tab: select(2), for example, gives tab2 the selected colour and tab0,
        // tab1 and tab3 the hint colour.
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TABS[i])).setTextColor(getResources().getColor(i == index ? R.color.colorTabSelected : R.color.colorHint));
        }
    }

    @Override
    public void onBackPressed() {
        // With no stored message, back just finishes. Otherwise the dialog is shown, and the
        // screen stays open unless the dialog's listener acts.
        if (exitMessage == null) {
            finish();
            return;
        }
        ExitDialog dialog = new ExitDialog(this, exitMessage);
        dialog.show(new MessageDialogListener(this, exitMessage, dialog));
    }

    public void updateMessageView() {
        // The badge shows only for a count above 0, so setMessageCount must run before this for a
        // new count to appear.
        badge.setVisibility(messageCount > 0 ? View.VISIBLE : View.GONE);
    }

    public static void setMessages(HomeActivity activity, List messages) {
        activity.messages = messages;
    }

    public static List getMessages(HomeActivity activity) {
        return activity.messages;
    }

    public static void setMessageCount(HomeActivity activity, int count) {
        activity.messageCount = count;
    }

    public static int getMessageCount(HomeActivity activity) {
        return activity.messageCount;
    }

    public static BadgeView getMessageBadge(HomeActivity activity) {
        return activity.badge;
    }

    public static void showMessage(HomeActivity activity, MessageBean message) {
        // Only stores the message; nothing is shown until back is pressed.
        activity.exitMessage = message;
    }

    /** The first-entry guide shows until it has been followed. */
    public static void skipUpdate(HomeActivity activity) {
        // The guide dialog appears only while StatisticsHelper reports this flag as unset.
        if (!StatisticsHelper.hasFlag(activity, 4)) {
            new ChoiceDialog(activity, "新功能", "复制宝贝标题，打开App就能找到优惠券。", "去看看", "关闭").show(new GuideListener(activity));
        }
    }

    public static void showUpdate(HomeActivity activity, String src) {
        // Choosing update opens src in a link, while the second and the third action both lead to
        // skipUpdate and so to the guide dialog.
        new ChoiceDialog(activity, "发现新版本", "新版本已发布，现在更新吗？", "更新", "以后再说")
                .show(() -> AppUtil.openLink(activity, src), () -> skipUpdate(activity), () -> skipUpdate(activity));
    }
}
