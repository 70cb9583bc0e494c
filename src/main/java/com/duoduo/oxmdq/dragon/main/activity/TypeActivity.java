/*
 * Loads one assort's materiels by the key extra. load records the page and sends it with the key.
 * A list callback outside this class answers through the static helpers, which hold the list,
 * page, adapter, footer and refresh time. Pull reloads page one. ListCallback turns an IO failure
 * into onFailure followed by onNetworkError.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.listener.TypeListCallback;
import app.client.core.net.Api;
import app.core.http.MaterielCallback;
import app.core.view.recycler.RefreshLayout;
import app.core.view.recycler.WareAdapter;

import com.duoduo.oxmdq.core.bean.TblmMaterielBean;
import com.duoduo.oxmdq.dragon.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * One assort's materiel list (extra key), 30 a page: pulling reloads it, scrolling to its end
 * loads the next page.
 */
public class TypeActivity extends BaseActivity {

    public RefreshLayout mRefreshLayout;
    private final WareAdapter<TblmMaterielBean> adapter = new WareAdapter<>();
    private List<TblmMaterielBean> list = new ArrayList<>();
    private RecyclerView recycler;
    private View footer;
    /**
     * Page last asked for, which load sets before each request.
     */
    private int page = 1;
    private long refreshTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        new TypeActivity_ViewBinding(this, getWindow().getDecorView());
        setText(R.id.title, "全部宝贝");
        recycler = initList(adapter);
        footer = note(this, "没有更多了");
        mRefreshLayout.setOnRefreshListener(() -> load(1));
        // The next page is derived from the list size at 30 per page. 60 items give page 3, while
        // 45 items give page 2 again.
        mRefreshLayout.setOnLoadMoreListener(recycler, () -> load(list.size() / 30 + 1));
        load(1);
    }

    private void load(int page) {
        this.page = page;
        Api.get("materiel", new TypeListCallback(this), "key", getIntent().getStringExtra("key"), "page", page);
    }

    public void onClick(View view) {
        topOrBack(view, recycler);
    }

    public static int getPage(TypeActivity activity) {
        return activity.page;
    }

    public static WareAdapter<TblmMaterielBean> getAdapter(TypeActivity activity) {
        return activity.adapter;
    }

    public static void setRefreshTime(TypeActivity activity, long time) {
        activity.refreshTime = time;
    }

    public static void setList(TypeActivity activity, List<TblmMaterielBean> list) {
        activity.list = list;
    }

    public static List<TblmMaterielBean> getList(TypeActivity activity) {
        return activity.list;
    }

    public static View getFooterView(TypeActivity activity) {
        return activity.footer;
    }

    /** A page of the list, or its failure; no answer at all is a network error. */
    public abstract class ListCallback extends MaterielCallback {

        public abstract void onNetworkError();

        @Override
        public void failure(Call call, IOException e) {
            // onFailure gets the exception before onNetworkError, so both run for every IO
            // failure.
            onFailure(e);
            onNetworkError();
        }
    }
}
