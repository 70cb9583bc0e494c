/*
 * Fills HomeFragment's ware adapter from a JSON array of WareBean items. Failures are handed to
 * the base StringCallback.
 */
package app.fragment.listener;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.main.fragment.HomeFragment;

import app.core.http.StringCallback;

import java.util.List;

public class HomeWareCallback extends StringCallback {

    public final HomeFragment fragment;

    public HomeWareCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        super.onFailure(e);
    }

    @Override
    public void onSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            List<WareBean> beans = JSON.parseArray(result,WareBean.class);
            // Only a non-empty list replaces the stored one. An empty or blank response keeps the
            // wares already displayed.
            if (beans != null && beans.size() > 0) {
                HomeFragment.setWareList(fragment,beans);
                HomeFragment.getWareAdapter(fragment).setNewData(HomeFragment.getWareList(fragment));
            }
        }
    }
}
