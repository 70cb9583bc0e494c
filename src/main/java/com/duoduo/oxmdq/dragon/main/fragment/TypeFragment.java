/*
 * Asks the server for the assorts when its view is created and hands the answer to
 * TypeFragmentCallback. refreshTabs then turns the assort list, set through setAssortList, into
 * one materiel page per assort key, nested in this fragment's child fragment manager, and ties the
 * tab strip to the pager.
 */
package com.duoduo.oxmdq.dragon.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.client.core.net.Api;
import app.core.view.indicator.NavigatorView;
import app.fragment.listener.TypeFragmentCallback;
import app.fragment.listener.TypeTabAdapter;

import com.duoduo.oxmdq.core.bean.AssortBean;
import com.duoduo.oxmdq.dragon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The assort tab: one tab and one materiel page for each assort.
 */
public class TypeFragment extends BaseFragment {

    public ViewPager mViewPager;
    private NavigatorView tabs;
    /**
     * Starts empty, so refreshTabs before any answer builds zero pages.
     */
    private List<AssortBean> assortList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_type, container, false);
        tabs = view.findViewById(R.id.tabs);
        mViewPager = view.findViewById(R.id.pager);
        Api.get("assorts", new TypeFragmentCallback(this));
        return view;
    }

    public void refreshTabs() {
        // The answer may arrive after the fragment is detached, when its child fragment manager
        // cannot be used; nothing is built then.
        if (!isAdded()) return;
        List<String> keys = new ArrayList<>();
        for (AssortBean assort : assortList) keys.add(assort.getKey());
        // Keys keep assortList's order, so page i holds the materiel of assort i.
        mViewPager.setAdapter(MaterielFragment.pages(getChildFragmentManager(), keys));
        tabs.setAdapter(new TypeTabAdapter(this), mViewPager);
    }

    public static void setAssortList(TypeFragment fragment, List<AssortBean> list) {
        fragment.assortList = list;
    }

    public static List<AssortBean> getAssortList(TypeFragment fragment) {
        return fragment.assortList;
    }
}
