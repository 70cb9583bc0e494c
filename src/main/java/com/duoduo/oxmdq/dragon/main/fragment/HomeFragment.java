/*
 * Builds the home screen and fills it from three server requests: wares with cat goods for a
 * sideways strip, wares with cat home for the main vertical list, and banners, of which the first
 * is kept and its picture shown. The same three requests run once when the view is created and
 * again on each pull to refresh. The response callbacks are given the fragment, and the static
 * accessors expose its adapters, lists and refresh layout to code outside the class. Taps on
 * search, message and banner are wired by HomeFragment_ViewBinding, which needs the inflated
 * views.
 */
package com.duoduo.oxmdq.dragon.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.core.net.Api;
import app.core.view.recycler.RefreshLayout;
import app.core.view.recycler.WareAdapter;
import app.fragment.listener.FragmentScrollListener;
import app.fragment.listener.HomeLoadCallback;
import app.fragment.listener.HomeWareCallback;

import com.bumptech.glide.Glide;
import com.duoduo.oxmdq.core.bean.BannerBean;
import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.R;
import com.duoduo.oxmdq.dragon.main.activity.BannerListActivity;
import com.duoduo.oxmdq.dragon.main.activity.MessageActivity;
import com.duoduo.oxmdq.dragon.main.activity.SearchActivity;

import java.util.List;

/**
 * The first tab: the search box, the banner, the goods and the wares of the day.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Both adapters are created once per fragment instance and attached to the new RecyclerViews
     * each time onCreateView runs.
     */
    private final WareAdapter<WareBean> goodsAdapter = new WareAdapter<>();
    private final WareAdapter<WareBean> wareAdapter = new WareAdapter<>();
    /**
     * Set and read only through the static accessors below; nothing in this class fills these
     * lists itself.
     */
    private List<WareBean> goodsList;
    private List<WareBean> wareList;
    /**
     * The first banner of the last non-empty banners answer; null until one arrives, and while
     * null a banner tap does nothing.
     */
    private BannerBean banner;
    private RefreshLayout refresh;
    private ImageView bannerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        refresh = view.findViewById(R.id.refresh);
        bannerView = view.findViewById(R.id.banner);
        top = view.findViewById(R.id.top);
        RecyclerView goods = view.findViewById(R.id.goods);
        // Goods scroll sideways; the wares list below gets its layout from initList instead.
        goods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        goods.setAdapter(goodsAdapter);
        // status comes from BaseFragment and serves as the goods strip's empty view.
        goodsAdapter.setEmptyView(status);
        RecyclerView wares = initList(view.findViewById(R.id.wares), wareAdapter);
        wares.addOnScrollListener(new FragmentScrollListener(this));
        // Tapping top jumps the wares list to its first row and sets the recorded scroll distance
        // back to 0 so it matches the new position.
        top.setOnClickListener(v -> {
            wares.scrollToPosition(0);
            setScrollDistance(this, 0);
            onScrollNearTop();
        });
        // A pull starts a refresh only when the wares list cannot scroll further up, that is when
        // it sits at its top; otherwise the gesture scrolls the list.
        refresh.setOnChildScrollUpCallback((parent, child) -> wares.canScrollVertically(-1));
        // Each pull resends all three requests.
        refresh.setOnRefreshListener(this::load);
        // The binding looks up search, message and banner in view, so it must run after inflation.
        new HomeFragment_ViewBinding(this, view);
        // Runs after refresh is assigned, since finishLoading calls into refresh.
        load();
        return view;
    }

    /**
     * Sends the three requests one after another without waiting; the two wares requests differ
     * only in their cat value.
     */
    private void load() {
        Api.get("wares", new HomeLoadCallback(this), "cat", "goods");
        Api.get("wares", new HomeWareCallback(this), "cat", "home");
        Api.list("banners", BannerBean.class, banners -> {
            // The answer can arrive after the fragment is detached, and Glide.with(this) needs an
            // attached fragment, so such late answers are dropped; a null or empty list keeps the
            // previous banner.
            if (banners != null && banners.size() > 0 && isAdded()) {
                banner = banners.get(0);
                Glide.with(this).load(banner.getBicon()).into(bannerView);
            }
        });
    }

    /**
     * Chooses by the clicked view's id: search and message each open their screen, and any other
     * id opens the loaded banner's list, passing its bid and bname as the bid and title extras.
     */
    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.search) {
            startActivity(new Intent(getContext(), SearchActivity.class));
        } else if (id == R.id.message) {
            startActivity(new Intent(getContext(), MessageActivity.class));
        } else if (banner != null) {
            startActivity(new Intent(getContext(), BannerListActivity.class).putExtra("bid", banner.bid).putExtra("title", banner.bname));
        }
    }

    public static WareAdapter<WareBean> getGoodsAdapter(HomeFragment fragment) {
        return fragment.goodsAdapter;
    }

    /**
     * refresh is set only in onCreateView, so this works only after the view has been created.
     */
    public static void finishLoading(HomeFragment fragment) {
        fragment.refresh.refreshComplete();
    }

    public static void setGoodsList(HomeFragment fragment, List<WareBean> list) {
        fragment.goodsList = list;
    }

    public static List<WareBean> getGoodsList(HomeFragment fragment) {
        return fragment.goodsList;
    }

    public static void setWareList(HomeFragment fragment, List<WareBean> list) {
        fragment.wareList = list;
    }

    public static WareAdapter<WareBean> getWareAdapter(HomeFragment fragment) {
        return fragment.wareAdapter;
    }

    public static List<WareBean> getWareList(HomeFragment fragment) {
        return fragment.wareList;
    }
}
