/*
 * Loads HomeFragment's goods list. At start the adapter is emptied and status 1 is shown; on
 * failure it is emptied again with status 0. On success it is filled from the parsed JSON. Each of
 * the three paths ends with finishLoading.
 */
package app.fragment.listener;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.main.fragment.HomeFragment;

import app.core.http.StringCallback;

import java.util.List;

public class HomeLoadCallback extends StringCallback {

    public final HomeFragment fragment;

    public HomeLoadCallback(HomeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        HomeFragment.getGoodsAdapter(fragment).setNewData(null);
        fragment.showStatus(1);
        HomeFragment.finishLoading(fragment);
    }

    @Override
    public void onFailure(Exception e) {
        HomeFragment.getGoodsAdapter(fragment).setNewData(null);
        fragment.showStatus(0);
        HomeFragment.finishLoading(fragment);
    }

    @Override
    public void onSuccess(String result) {
        // An empty response string leaves the stored goods list unchanged, so a list kept from an
        // earlier load is shown again.
        if (!TextUtils.isEmpty(result)) {
            List<WareBean> beans = JSON.parseArray(result,WareBean.class);
            HomeFragment.setGoodsList(fragment,beans);
        }
        if (HomeFragment.getGoodsList(fragment) != null && HomeFragment.getGoodsList(fragment).size() > 0) {
            HomeFragment.getGoodsAdapter(fragment).setNewData(HomeFragment.getGoodsList(fragment));
        } else {
            // Status 0 covers both a null parse result and an empty array.
            fragment.showStatus(0);
        }
        HomeFragment.finishLoading(fragment);
    }
}
