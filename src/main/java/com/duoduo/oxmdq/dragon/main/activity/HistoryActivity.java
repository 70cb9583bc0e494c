/*
 * Lists the wares saved under the store's "history" key. onCreate sets the layout, bindings, title
 * and list. Every onResume loads that list again and hands it to a new HistoryLoadCallback's
 * deliver. Static accessors expose the list and adapter to code outside the class.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.listener.HistoryLoadCallback;
import app.client.core.data.Store;
import app.core.view.recycler.WareAdapter;

import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.R;

import java.util.List;

/**
 * The wares the user has looked at, newest first.
 */
public class HistoryActivity extends BaseActivity {

    private final WareAdapter<WareBean> adapter = new WareAdapter<>();
    private List<WareBean> list;
    private RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        new HistoryActivity_ViewBinding(this, getWindow().getDecorView());
        setText(R.id.title, "浏览记录");
        recycler = initList(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up the wares that the detail screen wrote to "history"
        // while this screen was in the background. Unlike the collect screen, the old list is kept
        // until the new one arrives.
        store.load(session -> Store.list(session, "history", WareBean.class), new HistoryLoadCallback(this)::deliver);
    }

    public void onClicked(View view) {
        // The top view scrolls the list to the top; back finishes the screen.
        topOrBack(view, recycler);
    }

    public static void setWares(HistoryActivity activity, List<WareBean> list) {
        activity.list = list;
    }

    public static List<WareBean> getWares(HistoryActivity activity) {
        return activity.list;
    }

    public static WareAdapter<WareBean> getAdapter(HistoryActivity activity) {
        return activity.adapter;
    }
}
