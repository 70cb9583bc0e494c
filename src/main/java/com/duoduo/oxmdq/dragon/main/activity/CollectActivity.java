/*
 * Lists the wares saved under the store's "collect" key. onCreate sets the layout, bindings, title
 * and list. Every onResume clears the held list and loads the "collect" list from the store,
 * handing the result to a new CollectListCallback's onSuccess. Static accessors expose the list
 * and adapter to code outside the class.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.listener.CollectListCallback;
import app.client.core.data.Store;
import app.core.view.recycler.WareAdapter;

import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.R;

import java.util.List;

/**
 * The collected wares, newest first.
 */
public class CollectActivity extends BaseActivity {

    private final WareAdapter<WareBean> adapter = new WareAdapter<>();
    private List<WareBean> list;
    private RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        new CollectActivity_ViewBinding(this, getWindow().getDecorView());
        setText(R.id.title, "我的收藏");
        recycler = initList(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before the asynchronous load so the stale list is not held while it runs.
        list = null;
        // Reloading on every resume rather than once in onCreate picks up wares that the detail
        // screen added to or removed from "collect".
        store.load(session -> Store.list(session, "collect", WareBean.class), new CollectListCallback(this)::onSuccess);
    }

    public void onClick(View view) {
        // The top view scrolls to the top and resets the scroll distance; back finishes the
        // screen.
        topOrBack(view, recycler);
    }

    public static void setList(CollectActivity activity, List<WareBean> list) {
        activity.list = list;
    }

    public static List<WareBean> getList(CollectActivity activity) {
        return activity.list;
    }

    public static WareAdapter<WareBean> getAdapter(CollectActivity activity) {
        return activity.adapter;
    }
}
