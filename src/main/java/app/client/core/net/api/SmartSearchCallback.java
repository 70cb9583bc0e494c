package app.client.core.net.api;

import com.alibaba.fastjson.JSON;
import com.duoduo.oxmdq.core.bean.wxy.SmartSearchBean;

/**
 * Answer of a smart search: the matching ware itself, a list of similar ones, or the error code
 * (-1 without an answer).
 */
public abstract class SmartSearchCallback extends ListLoadCallback {

    public abstract void onSuccess(SmartSearchBean bean);

    @Override
    public void data(String data) {
        // Only the first character is checked: an array goes down the list path, and anything else
        // is parsed as one bean.
        if (data.startsWith("[")) {
            super.data(data);
        } else {
            onSuccess(JSON.parseObject(data, SmartSearchBean.class));
        }
    }
}
