/*
 * Lists the wares of the banner whose id comes in the "bid" extra, under the "title" extra.
 * onCreate binds the back and top views, builds the list with a shared adapter and a footer note,
 * and hooks pull-to-refresh to load. load sends the "wares" request with "cat" set to that bid and
 * hands the response to a BannerListCallback built with this activity. Static accessors let code
 * outside the class read and set the wares, adapter and footer and end the refresh.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.listener.BannerListCallback;
import app.client.core.net.Api;
import app.core.view.recycler.RefreshLayout;
import app.core.view.recycler.WareAdapter;

import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.R;

import java.util.List;

/**
 * A banner's wares (extras bid and title); pulling reloads them.
 */
public class BannerListActivity extends BaseActivity {

    private final WareAdapter<WareBean> adapter = new WareAdapter<>();
    private List<WareBean> wares;
    private RecyclerView list;
    private RefreshLayout refresh;
    private View footer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Runs after setContentView because the binding looks up R.id.back and R.id.top in the
        // inflated decor view; before the layout is set those lookups would find nothing.
        new BannerListActivity_ViewBinding(this, getWindow().getDecorView());
        setText(R.id.title, getIntent().getStringExtra("title"));
        // Must follow super.onCreate, since initList sets status, which BaseActivity.onCreate
        // creates, as the list's empty view.
        list = initList(adapter);
        // Only built and kept here; getFooterView hands it out.
        footer = note(this, "没有更多了");
        refresh = findViewById(R.id.refresh);
        // Each pull re-runs the same request that onCreate fires first.
        refresh.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        // The bid is read from the intent on every call, so a refresh asks for the same banner as
        // the first load.
        Api.get("wares", new BannerListCallback(this), "cat", getIntent().getStringExtra("bid"));
    }

    public void onClick(View view) {
        // The top view scrolls the list back to position 0; any other view, such as back, finishes
        // the screen.
        topOrBack(view, list);
    }

    public static void setWares(BannerListActivity activity, List<WareBean> wares) {
        activity.wares = wares;
    }

    public static List<WareBean> getWares(BannerListActivity activity) {
        return activity.wares;
    }

    public static WareAdapter<WareBean> getAdapter(BannerListActivity activity) {
        return activity.adapter;
    }

    public static View getFooterView(BannerListActivity activity) {
        return activity.footer;
    }

    public static void finishRefresh(BannerListActivity activity) {
        // Tells the refresh layout its refresh is complete.
        activity.refresh.refreshComplete();
    }
}
