/*
 * Runs keyword searches page by page. search records the page and sends it with the trimmed input.
 * A result callback outside this class answers through the static helpers, which hold the results,
 * page, adapter and footer. The refresh layout stays off until onSearched reports a search that
 * found something. Pull repeats page one, and load-more asks for the recorded page plus one.
 * onTouched and the search button both hide the keyboard.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.listener.SearchResultCallback;
import app.client.core.net.Api;
import app.core.view.recycler.RefreshLayout;
import app.core.view.recycler.WareAdapter;

import com.duoduo.oxmdq.core.bean.wxy.SearchBean;
import com.duoduo.oxmdq.dragon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Search (extra keyword, or what the user types), 30 results a page; scrolling to the end loads
 * the next page.
 */
public class SearchActivity extends BaseActivity {

    public RefreshLayout mRefreshLayout;
    EditText input;
    private final WareAdapter<SearchBean> adapter = new WareAdapter<>();
    private List<SearchBean> results = new ArrayList<>();
    private RecyclerView list;
    private View footer;
    /**
     * The last page asked for, starting at 1. search sets it before the request, so load-more asks
     * for the page after the last one requested: after page 2 it asks for 3.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        new SearchActivity_ViewBinding(this, getWindow().getDecorView());
        list = initList(adapter);
        footer = note(this, "没有更多了");
        mRefreshLayout.setOnRefreshListener(() -> search(1));
        // Pull-to-refresh stays off until onSearched reports a search that found results.
        mRefreshLayout.setEnabled(false);
        mRefreshLayout.setOnLoadMoreListener(list, () -> search(page + 1));
        String keyword = getIntent().getStringExtra("keyword");
        // Without a keyword extra, the screen waits for the user to type and press search.
        if (keyword != null) {
            input.setText(keyword);
            search(1);
        }
    }

    private void search(int page) {
        this.page = page;
        Api.get("search", new SearchResultCallback(this), "keyword", input.getText().toString().trim(), "page", page);
    }

    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.search) {
            hideKeyboard();
            search(1);
        } else if (id == R.id.clear) {
            input.setText("");
        } else {
            topOrBack(view, list);
        }
    }

    public boolean onTouched(View view, MotionEvent event) {
        hideKeyboard();
        // Returning false leaves the touch unconsumed, so the list still gets it.
        return false;
    }

    private void hideKeyboard() {
        getSystemService(InputMethodManager.class).hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    public static int getPage(SearchActivity activity) {
        return activity.page;
    }

    public static void setList(SearchActivity activity, List<SearchBean> results) {
        // A null answer becomes an empty list, so getList never returns null.
        activity.results = results == null ? new ArrayList<>() : results;
    }

    public static List<SearchBean> getList(SearchActivity activity) {
        return activity.results;
    }

    /** A search has answered: pulling searches again only when it found something. */
    public static void onSearched(SearchActivity activity, boolean found) {
        activity.mRefreshLayout.setRefreshing(false);
        activity.mRefreshLayout.setEnabled(found);
    }

    public static void setRefreshing(SearchActivity activity, boolean refreshing) {
        activity.mRefreshLayout.setRefreshing(refreshing);
    }

    public static WareAdapter<SearchBean> getAdapter(SearchActivity activity) {
        return activity.adapter;
    }

    public static View getFooterView(SearchActivity activity) {
        return activity.footer;
    }
}
