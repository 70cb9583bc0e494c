/*
 * Receives a loaded list of WareBean favorites for CollectActivity. A non-empty result is stored
 * on the activity; a null or empty one shows status 0 with an empty-list message. The adapter is
 * then refilled from the activity's list.
 */
package app.activity.listener;

import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.main.activity.CollectActivity;

import app.core.data.ResultCallback;

import java.util.List;

public class CollectListCallback extends ResultCallback<WareBean> {

    public final CollectActivity activity;

    public CollectListCallback(CollectActivity context) {
        this.activity = context;
    }

    @Override
    public void onSuccess(List<WareBean> result) {
        //处理数据刷新
        if (result != null && result.size() > 0) {
            CollectActivity.setList(activity,result);
        } else {
            activity.showStatus(0, "没有收藏的宝贝");
        }
        // This runs on both branches. On a null or empty result, the adapter is refilled with
        // whatever list the activity already held.
        CollectActivity.getAdapter(activity).setNewData(CollectActivity.getList(activity));
    }
}
