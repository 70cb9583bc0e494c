/*
 * Shows a list of small assorts and, below it, the wares of the selected one. Once the small list
 * arrives, the assort at selectedIndex is marked, its key stored and its wares loaded. The item
 * click listener and the callbacks outside this class change the selection, key and ware list
 * through the static helpers. Pull refresh asks for the same key again and passes the time it
 * started. The more view opens the screen of all sections.
 */
package com.duoduo.oxmdq.dragon.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.client.core.net.Api;
import app.core.view.recycler.RefreshLayout;
import app.core.view.recycler.TextAdapter;
import app.core.view.recycler.WareAdapter;
import app.fragment.listener.AssortItemClickListener;
import app.fragment.listener.AssortLoadCallback;
import app.fragment.listener.AssortRefreshCallback;

import com.duoduo.oxmdq.core.bean.AssortBean;
import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.R;
import com.duoduo.oxmdq.dragon.main.activity.BaseActivity;
import com.duoduo.oxmdq.dragon.main.activity.TypeSectionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The picks tab: small assorts to pick from, and the wares of the picked one.
 */
public class AssortFragment extends BaseFragment {

    private final TextAdapter<AssortBean> smallAssortAdapter = new TextAdapter<>((view, assort) -> {
        view.setText(assort.getValue());
        // The selected assort is drawn in the tab-selected colour and the others in the normal
        // text colour.
        view.setTextColor(view.getResources().getColor(assort.selected ? R.color.colorTabSelected : R.color.colorText));
    });
    private final WareAdapter<WareBean> wareAdapter = new WareAdapter<>();
    private List<AssortBean> smallAssorts = new ArrayList<>();
    private List<WareBean> wareList;
    /**
     * Index of the selected assort in smallAssorts. It starts at 0, so the first one is selected
     * when the list arrives.
     */
    private int selectedIndex;
    private String assortKey;
    private RefreshLayout refresh;
    private View footer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assort, container, false);
        footer = BaseActivity.note(getContext(), "没有更多了");
        refresh = view.findViewById(R.id.refresh);
        initList(view.findViewById(R.id.small), smallAssortAdapter);
        smallAssortAdapter.setOnItemChildClickListener(new AssortItemClickListener(this));
        initList(view.findViewById(R.id.list), wareAdapter);
        // An empty ware list shows the status view created in BaseFragment.onCreate.
        wareAdapter.setEmptyView(status);
        // Each refresh passes its start time to the callback. It reloads the current assortKey,
        // which is null before the small list has arrived.
        refresh.setOnRefreshListener(() -> Api.get("wares", new AssortRefreshCallback(this, System.currentTimeMillis()), "cat", assortKey));
        new AssortFragment_ViewBinding(this, view);
        Api.list("small", AssortBean.class, assorts -> {
            // A null or empty answer leaves the small list empty and loads no wares. selectedIndex
            // must be below the list size for the get calls.
            if (assorts != null && assorts.size() > 0) {
                smallAssorts = assorts;
                assorts.get(selectedIndex).setSelected(true);
                assortKey = assorts.get(selectedIndex).getKey();
                smallAssortAdapter.setNewData(assorts);
                loadWares(this);
            }
        });
        return view;
    }

    public void onClicked(View view) {
        startActivity(new Intent(getContext(), TypeSectionActivity.class));
    }

    public static int getSelectedIndex(AssortFragment fragment) {
        return fragment.selectedIndex;
    }

    public static void setSelectedIndex(AssortFragment fragment, int index) {
        fragment.selectedIndex = index;
    }

    public static List<AssortBean> getSmallAssorts(AssortFragment fragment) {
        return fragment.smallAssorts;
    }

    public static TextAdapter<AssortBean> getSmallAssortAdapter(AssortFragment fragment) {
        return fragment.smallAssortAdapter;
    }

    public static void setAssortKey(AssortFragment fragment, String key) {
        fragment.assortKey = key;
    }

    public static void loadWares(AssortFragment fragment) {
        // Clearing the adapter first drops the old assort's wares, so the empty view shows until
        // the answer arrives.
        fragment.wareAdapter.setNewData(null);
        Api.get("wares", new AssortLoadCallback(fragment), "cat", fragment.assortKey);
    }

    public static void setWareList(AssortFragment fragment, List<WareBean> list) {
        fragment.wareList = list;
    }

    public static List<WareBean> getWareList(AssortFragment fragment) {
        return fragment.wareList;
    }

    public static WareAdapter<WareBean> getWareAdapter(AssortFragment fragment) {
        return fragment.wareAdapter;
    }

    public static View getFooterView(AssortFragment fragment) {
        return fragment.footer;
    }

    public static void finishRefresh(AssortFragment fragment) {
        fragment.refresh.refreshComplete();
    }
}
