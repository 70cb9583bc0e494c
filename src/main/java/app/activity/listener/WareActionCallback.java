/*
 * Reacts to the buttons of a ware dialog. Confirm records statistics, dismisses the dialog, and
 * opens DetailActivity with the ware as JSON (mode 0) or SearchActivity with its name as the
 * keyword (any other mode). Cancel and close only record statistics.
 */
package app.activity.listener;

import common.util.StatisticsHelper;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.main.activity.BaseActivity;
import com.duoduo.oxmdq.dragon.main.activity.DetailActivity;
import com.duoduo.oxmdq.dragon.main.activity.SearchActivity;

import app.base.dialog.ActionHandler;
import app.base.dialog.ActionCallback;

public class WareActionCallback implements ActionCallback {

    public final BaseActivity activity;
    public final WareBean ware;
    public final ActionHandler dialog;
    /**
     * Mode 0 selects the detail screen; every other value selects search.
     */
    public final int mode;

    public WareActionCallback(BaseActivity activity, WareBean ware, ActionHandler dialog,int mode) {
        this.activity = activity;
        this.ware = ware;
        this.dialog = dialog;
        this.mode=mode;
    }

    @Override
    public void onConfirm() {
        // The statistics event and closing the dialog come before the new screen is started.
        StatisticsHelper.trackWare(1,ware.getSid());
        dialog.dismiss();
        Intent intent;
        String name;
        String data;
        // Each branch sets the extra's key and value. For example, mode 0 puts the ware's fastjson
        // serialization under data, and mode 2 puts getSname under keyword.
        if(mode==0) {
            StatisticsHelper.trackWareAction(activity.getApplicationContext(), 2);
            intent = new Intent(activity, DetailActivity.class);
             name = "data";
             data = JSON.toJSONString(ware);
        }else{
            StatisticsHelper.trackWareAction(activity.getApplicationContext(), 3);
            intent = new Intent(activity, SearchActivity.class);
             name = "keyword";
             data = ware.getSname();
        }
        intent.putExtra(name,data);
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
        // Cancel records action 0 and ware event 0, matching the 1 that confirm sends to
        // trackWare.
        StatisticsHelper.trackWareAction(activity.getApplicationContext(), 0);
        StatisticsHelper.trackWare(0, ware.getSid());
    }

    @Override
    public void onClose() {
        StatisticsHelper.trackWareAction(activity.getApplicationContext(), 4);
    }
}
