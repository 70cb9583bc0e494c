/*
 * Handles a message dialog on the home screen. Showing, confirming and closing each report an
 * event for the message's sid, and both confirm and close finish the activity. Confirm opens the
 * first non-empty link found, and close also records an event and saves state 1.
 */
package app.activity.listener;

import android.text.TextUtils;

import app.client.core.ui.ExitDialog;
import app.client.core.util.AppUtil;
import app.client.core.view.dialog.DialogListener;

import com.duoduo.oxmdq.core.bean.MessageBean;
import com.duoduo.oxmdq.dragon.main.activity.HomeActivity;

import common.base.lib.util.stats.StatisticsHelper;

public class MessageDialogListener implements DialogListener {
    public final HomeActivity activity;
    public final MessageBean message;
    public final ExitDialog dialog;

    public MessageDialogListener(HomeActivity activity, MessageBean message, ExitDialog dialog) {
        this.activity = activity;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        StatisticsHelper.reportMessageEvent(1, message.getSid());
        // Links are tried in order: crslink, then crllink, then cllink. For example, an empty
        // crslink with a set crllink opens crllink. If all three are empty, nothing opens, but the
        // dialog is still dismissed and the activity still finishes.
        String link = message.getCrslink();
        if (TextUtils.isEmpty(link)) {
            link = message.getCrllink();
            if (TextUtils.isEmpty(link)) {
                link = message.getCllink();
            }
        }
        dialog.dismiss();
        if (!TextUtils.isEmpty(link)) {
            AppUtil.openLink(activity.getApplicationContext(), link);
        }
        activity.finish();
    }

    @Override
    public void onShow() {
        StatisticsHelper.recordEvent(activity.getApplicationContext(), 0, message.getSid());
        StatisticsHelper.reportMessageEvent(0, message.getSid());
    }

    @Override
    public void onClose() {
        StatisticsHelper.recordEvent(activity.getApplicationContext(), 2, message.getSid());
        StatisticsHelper.saveState(activity.getApplicationContext(), 1);
        StatisticsHelper.reportMessageEvent(2, message.getSid());
        activity.finish();
    }
}
