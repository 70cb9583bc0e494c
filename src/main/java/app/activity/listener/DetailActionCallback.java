/*
 * Action callback for a detail screen that ignores results. On reset, it first runs the screen's
 * content-loaded step and then sets the convert status back to 0.
 */
package app.activity.listener;

import app.client.core.util.ActionCallback;

import com.duoduo.oxmdq.dragon.main.activity.DetailActivity;

public class DetailActionCallback extends ActionCallback {

    public final DetailActivity detailActivity;

    public DetailActionCallback(DetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onResult(Object obj) {
    }

    @Override
    public void onReset() {
        DetailActivity.onContentLoaded(detailActivity);
        DetailActivity.setConvertStatus(detailActivity, 0);
    }
}
