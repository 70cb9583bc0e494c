/*
 * Parses the top-level category response as AssortBean items. When the list is non-empty, it
 * stores it on TypeFragment and rebuilds the tabs.
 */
package app.fragment.listener;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.duoduo.oxmdq.core.bean.AssortBean;
import com.duoduo.oxmdq.dragon.main.fragment.TypeFragment;

import app.core.http.StringCallback;

import java.util.List;

/**
 * 大类信息回调
 */
public class TypeFragmentCallback extends StringCallback {

    public final TypeFragment fragment;

    public TypeFragmentCallback(TypeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Failures do nothing here, so the existing categories and tabs stay in place.
     */
    @Override
    public void onFailure(Exception e) {
        //失败
    }

    @Override
    public void onSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            List<AssortBean> beans = JSON.parseArray(result,AssortBean.class);
            // A null or empty list also leaves the stored categories and tabs untouched.
            if (beans != null && beans.size() > 0) {
                TypeFragment.setAssortList(fragment,beans);
                fragment.refreshTabs();
            }
        }
    }
}
