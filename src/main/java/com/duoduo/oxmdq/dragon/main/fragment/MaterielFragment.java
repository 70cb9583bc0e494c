/*
 * Shows one assort's materiel in a list, the assort given by the key argument that pages() puts on
 * each fragment. Page 1 loads when the view is created, a pull reloads page 1, and reaching the
 * list's end asks for the page after the rows already held, at 30 rows a page. Every request goes
 * through load, which records the page before sending; MaterielListCallback receives the fragment,
 * and the static accessors expose its adapter, list, page and footer.
 */
package com.duoduo.oxmdq.dragon.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.client.core.net.Api;
import app.core.http.MaterielCallback;
import app.core.view.recycler.RefreshLayout;
import app.core.view.recycler.WareAdapter;
import app.fragment.listener.MaterielListCallback;

import com.duoduo.oxmdq.core.bean.TblmMaterielBean;
import com.duoduo.oxmdq.dragon.R;
import com.duoduo.oxmdq.dragon.main.activity.BaseActivity;
import com.duoduo.oxmdq.dragon.main.activity.TypeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One assort's materiel list, 30 a page: pulling reloads it, scrolling to its end loads the next page.
 */
public class MaterielFragment extends BaseFragment {

    public RefreshLayout mRefreshLayout;
    private final WareAdapter<TblmMaterielBean> adapter = new WareAdapter<>();
    /**
     * Starts empty so a load-more before any answer asks for page 1: 0 / 30 + 1 = 1.
     */
    private List<TblmMaterielBean> list = new ArrayList<>();
    private View footer;
    private int page = 1;
    private long refreshTime;

    /**
     * Each position gets a new MaterielFragment whose key argument is keys.get(position), and the
     * count is keys.size(); keys is read on demand rather than copied.
     */
    public static FragmentPagerAdapter pages(FragmentManager manager, List<String> keys) {
        return new FragmentPagerAdapter(manager) {
            @Override
            public Fragment getItem(int position) {
                MaterielFragment fragment = new MaterielFragment();
                Bundle arguments = new Bundle();
                arguments.putString("key", keys.get(position));
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getCount() {
                return keys.size();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_materiel, container, false);
        // The footer note is built once per view and handed out by getFooterView.
        footer = BaseActivity.note(getContext(), "没有更多了");
        mRefreshLayout = view.findViewById(R.id.refresh);
        RecyclerView recycler = initList(view.findViewById(R.id.list), adapter);
        adapter.setEmptyView(status);
        mRefreshLayout.setOnRefreshListener(() -> load(1));
        // The next page comes from the rows held, by integer division: 30 rows gives 30 / 30 + 1 =
        // 2, 45 rows also gives 2, 60 rows gives 3.
        mRefreshLayout.setOnLoadMoreListener(recycler, () -> load(list.size() / 30 + 1));
        new MaterielFragment_ViewBinding(this, view);
        load(1);
        return view;
    }

    /**
     * Stores the page before sending, so getPage reports the page this request asked for;
     * getArguments() must carry key, as fragments made by pages() do.
     */
    private void load(int page) {
        this.page = page;
        Api.get("materiel", new MaterielListCallback(this), "key", getArguments().getString("key"), "page", page);
    }

    /**
     * Opens TypeActivity for this fragment's own assort key.
     */
    public void onClick(View view) {
        startActivity(new Intent(getContext(), TypeActivity.class).putExtra("key", getArguments().getString("key")));
    }

    public static int getPage(MaterielFragment fragment) {
        return fragment.page;
    }

    public static WareAdapter<TblmMaterielBean> getAdapter(MaterielFragment fragment) {
        return fragment.adapter;
    }

    public static void setRefreshTime(MaterielFragment fragment, long time) {
        fragment.refreshTime = time;
    }

    public static void setList(MaterielFragment fragment, List<TblmMaterielBean> list) {
        fragment.list = list;
    }

    public static List<TblmMaterielBean> getList(MaterielFragment fragment) {
        return fragment.list;
    }

    public static View getFooterView(MaterielFragment fragment) {
        return fragment.footer;
    }

    /**
     * An inner class, so each instance needs an enclosing MaterielFragment.
     */
    public abstract class ListCallback extends MaterielCallback {
    }
}
