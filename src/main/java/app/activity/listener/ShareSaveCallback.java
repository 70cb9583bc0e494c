/*
 * When a request ends, it saves params as JSON under url through StatisticsHelper. On a response,
 * each top-level key of the body is first copied into params as a string, overwriting any key with
 * the same name. On an exception, params are saved unchanged. The activity argument is not kept.
 */
package app.activity.listener;

import app.client.core.net.StringCallback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.duoduo.oxmdq.dragon.main.activity.DetailActivity;

import common.base.lib.util.stats.StatisticsHelper;

public class ShareSaveCallback extends StringCallback {

    public final JSONObject params;
    public final String url;

    public ShareSaveCallback(DetailActivity activity, JSONObject params, String url) {
        this.params = params;
        this.url = url;
    }

    @Override
    public void onException(Exception exception) {
        StatisticsHelper.save(url, params.toJSONString());
    }

    @Override
    public void onResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            // A non-empty body that fastjson cannot parse as an object throws here, and then
            // nothing is saved.
            JSONObject object = JSON.parseObject(response);
            for (String key : object.keySet()) {
                params.put(key, object.getString(key));
            }
        }

        StatisticsHelper.save(url, params.toJSONString());
    }
}
