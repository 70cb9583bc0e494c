/*
 * Fills the history screen from a loaded ware list. A non-empty list replaces the screen's wares,
 * while a null or empty list shows status 0 with a no-history message. The adapter is refreshed
 * from the screen's wares in both cases.
 */
package app.activity.listener;

import app.client.core.data.ResultCallback;

import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.main.activity.HistoryActivity;

import java.util.List;

public class HistoryLoadCallback extends ResultCallback<WareBean> {

    public final HistoryActivity activity;

    public HistoryLoadCallback(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<WareBean> list) {
        if (list != null && list.size() > 0) {
            HistoryActivity.setWares(activity, list);
        } else {
            activity.showStatus(0, "没有浏览记录");
        }
        // In the empty case, the adapter receives whatever list the screen already held.
        HistoryActivity.getAdapter(activity).setNewData(HistoryActivity.getWares(activity));
    }
}
