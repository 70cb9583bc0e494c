/*
 * Base for tabs and pages. It creates the status note for empty lists in onCreate and sets up
 * vertical lists. It shows or hides the top view through onScrollAwayFromTop and onScrollNearTop.
 */
package com.duoduo.oxmdq.dragon.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.duoduo.oxmdq.dragon.main.activity.BaseActivity;

/**
 * A tab or page: the status shown in its empty list and the back-to-top control of its list.
 */
public abstract class BaseFragment extends Fragment {

    public int screenHeight;
    protected TextView status;
    protected View top;
    private int scrollDistance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Created in onCreate, so it exists before onCreateView, where AssortFragment uses it as
        // the empty view.
        status = BaseActivity.note(getContext(), "");
    }

    protected RecyclerView initList(RecyclerView list, BaseQuickAdapter adapter) {
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        return list;
    }

    public static int getScrollDistance(BaseFragment fragment) {
        return fragment.scrollDistance;
    }

    public static void setScrollDistance(BaseFragment fragment, int distance) {
        fragment.scrollDistance = distance;
    }

    public void onScrollNearTop() {
        // top is not assigned in this class, so a subclass must set it before either scroll method
        // runs.
        top.setVisibility(View.GONE);
    }

    public void onScrollAwayFromTop() {
        top.setVisibility(View.VISIBLE);
    }

    public void showStatus(int mode) {
        // Mode 1 shows the loading text, and any other value shows the no-data text.
        status.setText(mode == 1 ? "加载中…" : "暂无数据");
    }
}
