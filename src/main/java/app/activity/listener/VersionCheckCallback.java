/*
 * Chooses the home screen's update step from a version check. A body that parses to a Version with
 * a non-empty src shows the update with that src. An error, an empty body, a null parse or an
 * empty src skips the update instead.
 */
package app.activity.listener;

import android.text.TextUtils;

import app.client.core.net.StringCallback;

import com.alibaba.fastjson.JSON;
import com.duoduo.oxmdq.core.bean.Version;
import com.duoduo.oxmdq.dragon.main.activity.HomeActivity;

public class VersionCheckCallback extends StringCallback {

    public final HomeActivity activity;

    public VersionCheckCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String msg) {
        HomeActivity.skipUpdate(activity);
    }

    @Override
    public void onSuccess(String content) {
        if (!TextUtils.isEmpty(content)) {
            Version vs = JSON.parseObject(content, Version.class);
            if (vs != null && !TextUtils.isEmpty(vs.getSrc())) {
                HomeActivity.showUpdate(activity, vs.getSrc());
                // Returning here keeps skipUpdate from also running after the update is shown.
                return;
            }
        }
        HomeActivity.skipUpdate(activity);
    }
}
