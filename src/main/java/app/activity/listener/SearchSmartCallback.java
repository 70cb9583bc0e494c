/*
 * Handles a smart-search lookup for a keyword. A list result offers its first couponed item, or
 * else its first item, in mode 1, and a single bean is offered in mode 0. One specific code-1000
 * failure falls back to a plain keyword search.
 */
package app.activity.listener;

import com.duoduo.oxmdq.core.bean.wxy.SearchBean;
import com.duoduo.oxmdq.core.bean.wxy.SmartSearchBean;
import com.duoduo.oxmdq.dragon.main.activity.BaseActivity;

import app.client.core.net.api.SmartSearchCallback;

import java.util.List;

public class SearchSmartCallback extends SmartSearchCallback {
    
    public final BaseActivity activity;
    public final String keyword;
    
    public SearchSmartCallback(BaseActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }
    
    @Override
    public void onSuccess(List<SearchBean> result) {
        SearchBean temp = null;
        // Picks the first item with a positive coupon. The result must not be empty, because the
        // fallback reads index 0.
        for (SearchBean c : result) {
            if (c.getCoupon() > 0) {
                temp = c;
                break;
            }
        }
        if (temp == null) temp = result.get(0);
        BaseActivity.offerWare(activity, 1, SearchBean.parse(temp));
    }
    
    @Override
    public void onSuccess(SmartSearchBean bean) {
        BaseActivity.offerWare(activity, 0, SmartSearchBean.parse(bean));
    }
    
    @Override
    public void onFailure(int code, Exception e) {
        if (code == 1000 && e.getMessage().contains("该宝贝已下架或非淘客宝贝")) {
            activity.offerSearch(keyword, true);
        } else {
            new StringBuilder("[智能搜索]onError:").append(e.getMessage()).toString();
        }
    }
}
