/*
 * Handles the banner-list ware request. A JSON array body is parsed into WareBean items, which are
 * stored on BannerListActivity and pushed into its adapter, and then the refresh is finished. A
 * failure shows the no-data status instead.
 */
package app.activity.listener;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.main.activity.BannerListActivity;

import app.base.net.StringCallback;

import java.util.List;

public class BannerListCallback extends StringCallback {
    
    public final BannerListActivity activity;
    
    public BannerListCallback(BannerListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(String data) {
        if (!TextUtils.isEmpty(data)) {
            List<WareBean> wares = JSON.parseArray(data, WareBean.class);
            if (wares != null && wares.size() > 0) {
                BannerListActivity.setWares(activity,wares);
                BannerListActivity.getAdapter(activity).setNewData(BannerListActivity.getWares(activity));
                // A footer is shown only when more than four wares are held. For example, 5 items
                // add the footer, while 4 or fewer remove every footer view.
                if(BannerListActivity.getWares(activity).size()>4){
                    BannerListActivity.getAdapter(activity).setFooterView(BannerListActivity.getFooterView(activity));
                }else{
                    BannerListActivity.getAdapter(activity).removeAllFooterView();
                }
            }
        }
        
        // This runs even after a blank body or an empty parse. If the activity holds no wares
        // (null or size 0), status mode 0 shows the no-data message. Otherwise the earlier list
        // stays and no status is shown.
        if(BannerListActivity.getWares(activity)==null|| BannerListActivity.getWares(activity).size()<=0)activity.showStatus(0, "暂无数据");
        BannerListActivity.finishRefresh(activity);
    }
    
    @Override
    public void onNetworkError() {
        // Network failure uses mode 1 with a different message and skips
        // BannerListActivity.finishRefresh.
        activity.showStatus(1, "网络出错啦!");
    }
    
    @Override
    public void onFailure(Exception e) {
        activity.showStatus(0, "暂无数据");
        BannerListActivity.finishRefresh(activity);
    }
}
