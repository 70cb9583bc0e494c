/*
 * When the request it is attached to succeeds, builds an activation record from the device's cid,
 * IMEI and today's date (formatted yyyy-MM-dd), with version code 1004 and an empty token, and
 * hands it to the service's store to save asynchronously.
 */
package app.activity.listener;

import app.client.core.data.ActiveService;
import app.client.core.net.StringCallback;
import app.client.core.util.AppUtil;

import com.duoduo.oxmdq.core.bean.ActiveBean;
import com.duoduo.oxmdq.dragon.main.activity.HomeActivity;

public class ActiveRequestCallback extends StringCallback {

    public final HomeActivity activity;
    public final ActiveService service;

    public ActiveRequestCallback(HomeActivity activity, ActiveService service) {
        this.activity = activity;
        this.service = service;
    }

    @Override
    public void onSuccess(String response) {
        try {
            ActiveBean bean = new ActiveBean();
            bean.setCid(AppUtil.getCid());
            bean.setImei(AppUtil.getImei(activity));
            bean.setDate(AppUtil.getDate("yyyy-MM-dd"));
            bean.setVscode(1004);
            bean.setToken("");
            // The lambda captures the finished bean, so the save runs on the store's async path
            // after onSuccess returns. An exception while building the bean is printed, and
            // nothing is queued.
            service.store.runAsync(session -> ActiveService.saveActive(bean, session));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
