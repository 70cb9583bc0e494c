package com.duoduo.oxmdq.dragon.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.listener.BaseScrollListener;
import app.activity.listener.SearchActionHandler;
import app.activity.listener.SearchSmartCallback;
import app.activity.listener.WareActionCallback;
import app.client.core.data.Store;
import app.client.core.net.Api;
import app.core.dialog.KeywordDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.MainApplication;
import com.duoduo.oxmdq.dragon.R;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import common.base.lib.util.stats.StatisticsHelper;
import d.c.a.c.ActionHandler;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A screen of the app: its lifecycle for Rx, the status shown in its empty list, the back-to-top
 * control of its list, and the smart search of new text on the clipboard when it comes to the front.
 */
public abstract class BaseActivity extends FragmentActivity implements LifecycleProvider<ActivityEvent> {

    /** The clipboard text searched last: each text is searched once. */
    private static String searchedClip;

    private final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create();
    protected Store store;
    protected TextView status;
    private View top;
    private int scrolled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.onNext(ActivityEvent.CREATE);
        store = MainApplication.instance.store;
        status = note(this, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ClipData clip = getSystemService(ClipboardManager.class).getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || StatisticsHelper.CLIP_LABEL.equals(clip.getDescription().getLabel())) return;
        String text = clip.getItemAt(0).coerceToText(this).toString().trim();
        if (!text.isEmpty() && !text.equals(searchedClip)) {
            searchedClip = text;
            Api.get("smart", new SearchSmartCallback(this, text), "text", text);
        }
    }

    @Override
    protected void onDestroy() {
        lifecycle.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    /** A centred line of text: the status in an empty list, or a list's footer. */
    public static TextView note(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 48, 0, 48);
        return view;
    }

    /** Shows the list (R.id.list) with the adapter, the status while it is empty and R.id.top. */
    protected RecyclerView initList(BaseQuickAdapter adapter) {
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(status);
        list.setAdapter(adapter);
        top = findViewById(R.id.top);
        if (top != null) list.addOnScrollListener(new BaseScrollListener(this));
        return list;
    }

    protected void toTop(RecyclerView list) {
        list.scrollToPosition(0);
        scrolled = 0;
        k();
    }

    public static int a(BaseActivity activity) {
        return activity.scrolled;
    }

    public static void a(BaseActivity activity, int scrolled) {
        activity.scrolled = scrolled;
    }

    /** The screen's height: the list is near its top within twice that. */
    public static int b(BaseActivity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public void k() {
        top.setVisibility(View.GONE);
    }

    public void l() {
        top.setVisibility(View.VISIBLE);
    }

    /** Shows the status text: mode 1 a network error, mode 0 nothing found or a failure. */
    public void a(int mode, String text) {
        status.setText(text);
        status.setTextColor(getResources().getColor(mode == 1 ? R.color.colorCheckRead : R.color.colorHint));
    }

    /** Offers the ware that the clipboard search found: mode 0 to open it, 1 to search like it. */
    public static void a(BaseActivity activity, int mode, WareBean ware) {
        ActionHandler handler = new ActionHandler(activity, ware, mode);
        handler.show(new WareActionCallback(activity, ware, handler, mode));
    }

    /** Offers a search for the keyword; cancelable says whether back closes the offer. */
    public void a(String keyword, boolean cancelable) {
        KeywordDialog dialog = new KeywordDialog(this, keyword);
        dialog.setCancelable(cancelable);
        dialog.show(new SearchActionHandler(this, keyword, dialog));
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        return lifecycle.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycle, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycle);
    }
}
