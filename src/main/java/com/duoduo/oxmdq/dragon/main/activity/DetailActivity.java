/*
 * Shows one ware parsed from the JSON in the "data" extra, then fires four things at once: the
 * detail request, the coupon conversion, an asynchronous history write and a lookup of whether the
 * ware is collected. One anonymous DetailCallback passes the detail first to a DetailLoadCallback
 * and then to a DetailItemsCallback. onClicked finishes on back, toggles and saves the collect
 * state, sends the convert and share requests on share, and for any other view either opens the
 * coupon link or retries the conversion. Static accessors let code outside the class read and set
 * the ware, link, status, detail and item details.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.listener.CouponConvertCallback;
import app.activity.listener.DetailActionCallback;
import app.activity.listener.DetailItemsCallback;
import app.activity.listener.DetailLoadCallback;
import app.activity.listener.ShareCopyCallback;
import app.activity.listener.ShareSaveCallback;
import app.client.core.data.CouponRepository;
import app.client.core.data.DetailRepository;
import app.client.core.data.Store;
import app.client.core.net.Api;
import app.client.core.net.api.DetailCallback;
import app.client.core.util.AppUtil;
import app.core.view.recycler.TextAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.core.bean.wxy.detail.DetailBean;
import com.duoduo.oxmdq.dragon.R;

import java.util.List;
import java.util.Locale;

/**
 * A ware (extra data, its JSON): its detail and item details, its coupon link to buy with, share
 * and collect. Opening it adds it to the browsing history.
 */
public class DetailActivity extends BaseActivity {

    /**
     * These three are package-private so DetailActivity_ViewBinding, in the same package, can
     * assign them; they stay null until the binding runs in onCreate.
     */
    TextView collect;
    TextView buy;
    LinearLayout images;
    /**
     * Each item is shown as String.valueOf(item), so any element type works and a null item shows
     * as "null".
     */
    private final TextAdapter<Object> itemAdapter = new TextAdapter<>((view, item) -> view.setText(String.valueOf(item)));
    private WareBean ware;
    private DetailBean detail;
    private List itemDetails;
    /**
     * Null until setCouponLink gives a link; while it is null, clicks on views other than back,
     * collect and share fall through to the retry branch.
     */
    private String couponLink;
    /**
     * Starts at 0, so a click that comes before any conversion result and before a link is set
     * starts another conversion.
     */
    private int convertStatus;
    /**
     * False until the store lookup returns, so a collect click before then treats the ware as not
     * yet collected and adds it.
     */
    private boolean collected;
    private CouponRepository couponRepository;
    private DetailRepository detailRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // The binding must run before anything below uses collect, buy or images.
        new DetailActivity_ViewBinding(this, getWindow().getDecorView());
        // ware has to be set before the repositories, labels and requests below read it.
        ware = JSON.parseObject(getIntent().getStringExtra("data"), WareBean.class);
        couponRepository = new CouponRepository(store);
        detailRepository = new DetailRepository(store);
        // The returned RecyclerView is not kept; the item list is reached through itemAdapter.
        initList(itemAdapter);
        setText(R.id.name, ware.getSname());
        // Locale.CHINA fixes the decimal point, and %.2f pads to two places: prices 9.9 and 19.9
        // print as 9.90 and 19.90.
        setText(R.id.price, String.format(Locale.CHINA, "¥%.2f  原价¥%.2f", ware.getSprice(), ware.getSyprice()));
        // %.0f rounds half up, so a coupon of 5.5 prints as 6; a coupon of 0 or below picks the
        // no-coupon text.
        setText(R.id.coupon, ware.getCoupon() > 0 ? String.format(Locale.CHINA, "领%.0f元优惠券", ware.getCoupon()) : "暂无优惠券");
        // Kept in a local so the lambdas below capture one unchanging id.
        String sid = ware.getSid();
        DetailCallback load = new DetailLoadCallback(this);
        DetailCallback items = new DetailItemsCallback(this);
        // One request feeds both callbacks, always in the order load then items, instead of
        // sending the same detail request twice.
        Api.get("detail", new DetailCallback() {
            @Override
            public void onDetailLoaded(DetailBean bean) {
                load.onDetailLoaded(bean);
                items.onDetailLoaded(bean);
            }
        }, "sid", sid);
        // The conversion starts at once, alongside the detail request, so a link may be ready by
        // the time buy is pressed.
        convert();
        // Written asynchronously under the ware's sid, so opening the screen is recorded in the
        // history without waiting on the store.
        store.runAsync(session -> Store.put(session, "history", sid, ware));
        // Scans every collected ware for this sid; sid.equals(w.getSid()) copes with saved wares
        // whose sid is null. The result sets both the flag and the label.
        store.load(session -> Store.list(session, "collect", WareBean.class).stream().anyMatch(w -> sid.equals(w.getSid())), has -> {
            collected = has;
            collect.setText(has ? "已收藏" : "收藏");
        });
    }

    private void convert() {
        Api.get("convert", new CouponConvertCallback(this, ware.getSid()), "sid", ware.getSid());
    }

    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.collect) {
            // The new state is copied into add so the asynchronous lambda sees the value of this
            // click even if collected changes again before it runs; the label changes first, and
            // the store write follows in the background.
            boolean add = collected = !collected;
            collect.setText(add ? "已收藏" : "收藏");
            store.runAsync(session -> {
                if (add) Store.put(session, "collect", ware.getSid(), ware);
                else Store.remove(session, "collect", ware.getSid());
            });
        } else if (id == R.id.share) {
            // Share sends two independent requests: the convert result goes to ShareCopyCallback,
            // and the share request goes to ShareSaveCallback with the sid, the name and the
            // "share/save" URL.
            Api.get("convert", new ShareCopyCallback(this), "sid", ware.getSid());
            JSONObject params = new JSONObject();
            params.put("sid", ware.getSid());
            params.put("sname", ware.getSname());
            Api.get("share", new ShareSaveCallback(this, params, Api.url("share/save")), "sid", ware.getSid());
        } else if (couponLink != null) {
            AppUtil.openLink(this, couponLink);
        } else if (convertStatus == 0) {
            convert();
        }
    }

    /** 1: the conversion failed, so buying waits a few seconds before it may try again; 0: ready. */
    public static void setConvertStatus(DetailActivity activity, int status) {
        // Any status other than 1 is only stored here; buy is turned back on by onContentLoaded,
        // not by this method.
        activity.convertStatus = status;
        if (status == 1) {
            // Disabled before the countdown starts, so the button cannot fire another conversion
            // while the countdown runs.
            activity.buy.setEnabled(false);
            new DetailActionCallback(activity).start(3);
        }
    }

    public static void onContentLoaded(DetailActivity activity) {
        // The only place in this class that turns buy back on.
        activity.buy.setEnabled(true);
    }

    public static WareBean getWare(DetailActivity activity) {
        return activity.ware;
    }

    public static void setCouponLink(DetailActivity activity, String link) {
        activity.couponLink = link;
    }

    public static CouponRepository getCouponRepository(DetailActivity activity) {
        return activity.couponRepository;
    }

    public static DetailRepository getDetailRepository(DetailActivity activity) {
        return activity.detailRepository;
    }

    public static void setItemDetails(DetailActivity activity, List items) {
        activity.itemDetails = items;
    }

    public static List getItemDetails(DetailActivity activity) {
        return activity.itemDetails;
    }

    public static TextAdapter<Object> getItemAdapter(DetailActivity activity) {
        return activity.itemAdapter;
    }

    public static DetailBean getDetail(DetailActivity activity) {
        return activity.detail;
    }

    public static void setDetail(DetailActivity activity, DetailBean detail) {
        activity.detail = detail;
    }

    public static void showSeller(DetailActivity activity, String seller) {
        // Replaces the seller label with the shop prefix followed by the seller name.
        activity.setText(R.id.seller, "店铺：" + seller);
    }

    public static void showImages(DetailActivity activity, List<String> urls) {
        // Old pictures are removed first, so a repeat call replaces the row instead of appending
        // to it.
        activity.images.removeAllViews();
        // 300 dp in pixels, truncated by the int cast: a density of 2.625 gives 787.5, stored as
        // 787, so each picture is a 787×787 square.
        int size = (int) (300 * activity.getResources().getDisplayMetrics().density);
        for (String url : urls) {
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            activity.images.addView(image, new LinearLayout.LayoutParams(size, size));
            // Glide.with(activity) ties each load to this activity's lifecycle.
            Glide.with(activity).load(url).into(image);
        }
    }
}
