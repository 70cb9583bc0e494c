/*
 * Drives the first load of AssortFragment's ware list. It shows status 1 when the request starts
 * and parses the JSON response into WareBean items. It then either fills the ware adapter or shows
 * status 0. On error, the status depends on whether the device has a network connection.
 */
package app.fragment.listener;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.main.fragment.AssortFragment;

import app.core.http.StringCallback;
import common.util.StatisticsHelper;

public class AssortLoadCallback extends StringCallback {


    public final AssortFragment fragment;

    public AssortLoadCallback(AssortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.showStatus(1);
    }

    @Override
    public void onError(int code, String message) {
        // A connected device gets status 0. A disconnected one gets status 1, the same status set
        // in onStart.
        if (StatisticsHelper.isNetworkConnected(fragment.getContext())) {
            fragment.showStatus(0);
        } else {
            fragment.showStatus(1);
        }
    }

    @Override
    public void onSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            // The parsed list replaces the stored one even when it is null or empty, so the check
            // below reads the new value.
            AssortFragment.setWareList(fragment,JSON.parseArray(result,WareBean.class));
            // Only a non-empty list reaches the adapter. For example, 5 wares also add the footer,
            // while 4 or fewer remove any footer.
            if (AssortFragment.getWareList(fragment) != null && AssortFragment.getWareList(fragment).size() > 0) {
                AssortFragment.getWareAdapter(fragment).setNewData(AssortFragment.getWareList(fragment));
                //判断是否需要添加尾布局
                if (AssortFragment.getWareList(fragment).size() > 4) {
                    //添加footer
                    AssortFragment.getWareAdapter(fragment).setFooterView(AssortFragment.getFooterView(fragment));
                } else {
                    AssortFragment.getWareAdapter(fragment).removeAllFooterView();
                }
            } else {
                fragment.showStatus(0);
            }
        } else {
            fragment.showStatus(0);
        }
    }
}
