/*
 * Listener for a first-entry guide dialog on the home screen. Showing, confirming and closing each
 * log a guide event with their own code and message. Confirming also opens the H5 page from the
 * application context and saves flag 4 through StatisticsHelper.
 */
package app.activity.listener;

import app.client.core.util.AppUtil;
import app.client.core.view.dialog.DialogListener;

import com.duoduo.oxmdq.dragon.main.activity.H5PageActivity;
import com.duoduo.oxmdq.dragon.main.activity.HomeActivity;

import common.base.lib.util.stats.StatisticsHelper;

public class GuideListener implements DialogListener {

    public final HomeActivity activity;

    public GuideListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AppUtil.startActivity(activity.getApplicationContext(), H5PageActivity.class);
        StatisticsHelper.saveFlag(activity.getApplicationContext(), 4);
        StatisticsHelper.logGuideEvent(2, "new function click for first enter.");
    }

    @Override
    public void onShow() {
        StatisticsHelper.logGuideEvent(1, "new function show for first enter.");
    }

    @Override
    public void onClose() {
        StatisticsHelper.logGuideEvent(3, "new function close for first enter.");
    }
}
