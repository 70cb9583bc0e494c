package com.duoduo.oxmdq.dragon.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.listener.BaseScrollListener;
import app.activity.listener.SearchActionHandler;
import app.activity.listener.SearchSmartCallback;
import app.activity.listener.WareActionCallback;
import app.base.dialog.ActionHandler;
import app.client.core.data.Store;
import app.client.core.net.Api;
import app.core.dialog.KeywordDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.MainApplication;
import com.duoduo.oxmdq.dragon.R;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;

/**
 * A screen of the app: its lifecycle for Rx, the status shown in its empty list, the back-to-top
 * control of its list, and the smart search of new text on the clipboard when it comes to the front.
 */
public abstract class BaseActivity extends FragmentActivity {

    /** Each clipboard text is searched once. */
    private static String searchedClip;

    /**
     * Replays the last event to late subscribers, so bindUntilEvent works even after CREATE has
     * passed.
     */
    private final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create();
    protected Store store;
    protected TextView status;
    private View top;
    private int scrolled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.onNext(ActivityEvent.CREATE);
        // This needs MainApplication.onCreate to have run first, since that sets instance and
        // store.
        store = MainApplication.instance.store;
        // Made here, before subclasses call initList, which sets it as the list's empty view.
        status = note(this, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getPrimaryClip can return null or an empty clip, and both are skipped.
        ClipData clip = getSystemService(ClipboardManager.class).getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return;
        // coerceToText turns URI and intent items into text as well. Trimming keeps whitespace
        // alone from starting a search.
        String text = clip.getItemAt(0).coerceToText(this).toString().trim();
        if (!text.isEmpty() && !text.equals(searchedClip)) {
            // The field is static, so a text is searched once across all screens. It is set before
            // the request, so a failed search is not repeated.
            searchedClip = text;
            Api.get("smart", new SearchSmartCallback(this, text), "text", text);
        }
    }

    @Override
    protected void onDestroy() {
        // Emitted before super, so bound streams end while the screen still exists.
        lifecycle.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    /** The status in an empty list, or a list's footer. */
    public static TextView note(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // These are 48 pixels, not dp, so the gap looks smaller on denser screens.
        view.setPadding(0, 48, 0, 48);
        return view;
    }

    /** Shows the list (R.id.list) with the adapter, the status while it is empty and R.id.top. */
    protected RecyclerView initList(BaseQuickAdapter adapter) {
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // As the empty view, the status text shows only while the adapter has no items.
        adapter.setEmptyView(status);
        list.setAdapter(adapter);
        top = findViewById(R.id.top);
        // Lists without a top control get no scroll listener, so top is only touched where it
        // exists.
        if (top != null) list.addOnScrollListener(new BaseScrollListener(this));
        return list;
    }

    /**
     * The view must exist and be a TextView, or this throws.
     */
    protected void setText(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }

    /** The top control takes the list back to its top; the others leave the screen. */
    protected void topOrBack(View view, RecyclerView list) {
        if (view.getId() != R.id.top) {
            finish();
            return;
        }
        list.scrollToPosition(0);
        // Reset along with the jump, so the stored distance matches the list's position.
        scrolled = 0;
        onScrollNearTop();
    }

    /**
     * These static accessors let helpers outside this package read and write the scroll distance.
     */
    public static int getScrollDistance(BaseActivity activity) {
        return activity.scrolled;
    }

    public static void setScrollDistance(BaseActivity activity, int scrolled) {
        activity.scrolled = scrolled;
    }

    public static int getScreenHeight(BaseActivity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * top is the R.id.top view that initList found, so it must exist in the layout.
     */
    public void onScrollNearTop() {
        top.setVisibility(View.GONE);
    }

    public void onScrollAwayFromTop() {
        top.setVisibility(View.VISIBLE);
    }

    /** Mode 1: a network error; mode 0: nothing found or a failure. */
    public void showStatus(int mode, String text) {
        status.setText(text);
        status.setTextColor(getResources().getColor(mode == 1 ? R.color.colorCheckRead : R.color.colorHint));
    }

    /**
     * mode is passed unchanged to both the handler and its callback.
     */
    public static void offerWare(BaseActivity activity, int mode, WareBean ware) {
        ActionHandler handler = new ActionHandler(activity, ware, mode);
        handler.show(new WareActionCallback(activity, ware, handler, mode));
    }

    public void offerSearch(String keyword, boolean cancelable) {
        KeywordDialog dialog = new KeywordDialog(this, keyword);
        // When cancelable is false, back and outside taps do not dismiss the dialog.
        dialog.setCancelable(cancelable);
        dialog.show(new SearchActionHandler(this, keyword, dialog));
    }

    /** Ends what it is bound to when the screen reaches the event. */
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycle, event);
    }
}
