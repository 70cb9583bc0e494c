/*
 * Handles pull-to-refresh results for AssortFragment. A non-empty parsed list replaces the ware
 * list and the adapter data. The refresh indicator is finished on every path, after a timer when
 * the response came back quickly.
 */
package app.fragment.listener;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.main.fragment.AssortFragment;

import app.core.http.StringCallback;
import app.client.core.util.AppUtil;
import common.util.StatisticsHelper;

import java.util.List;

public class AssortRefreshCallback extends StringCallback {

    public final AssortFragment fragment;
    /**
     * Milliseconds from System.currentTimeMillis taken at request time. It is compared with the
     * response time to measure how long the fetch took.
     */
    public final long requestTime;//请求时间

    public AssortRefreshCallback(AssortFragment fragment, long requestTime) {
        this.fragment = fragment;
        this.requestTime = requestTime;
    }

    @Override
    public void onError(int code, String message) {
        AssortFragment.finishRefresh(fragment);
        if (!StatisticsHelper.isNetworkConnected(fragment.getContext())) {
            AppUtil.showToast("网络连接失败");
        }
    }

    @Override
    public void onSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            List<WareBean> beans = JSON.parseArray(result,WareBean.class);
            // A null or empty parsed list keeps the wares already shown instead of clearing them.
            if (beans != null && beans.size() > 0) {
                AssortFragment.setWareList(fragment,beans);
                AssortFragment.getWareAdapter(fragment).setNewData(AssortFragment.getWareList(fragment));
            }
        }
        //判断拉取时间
        if ((System.currentTimeMillis() - requestTime) < 3000) {
            AppUtil.timer(2).doOnComplete(() -> AssortFragment.finishRefresh(fragment)).subscribe();
        } else {
            AssortFragment.finishRefresh(fragment);
        }
    }
}
