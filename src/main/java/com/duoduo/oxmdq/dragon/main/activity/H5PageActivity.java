/*
 * Loads the server's "guide.html" page in a WebView whose client is an H5WebViewClient built with
 * this activity. A load progress value is stored through static accessors, and updateProgressBar
 * shows the bar and sets it to that stored value. Back steps through the page's history before it
 * leaves the screen.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.activity.listener.H5WebViewClient;
import app.client.core.net.Api;

import com.duoduo.oxmdq.dragon.R;

/**
 * The guide's web page from the server, with a bar that shows how far it has loaded.
 */
public class H5PageActivity extends BaseActivity {

    public ProgressBar mProgressBar;
    WebView web;
    private int loadProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        new H5PageActivity_ViewBinding(this, getWindow().getDecorView());
        // The client is set before loadUrl so that the very first page load already goes through
        // it.
        web.setWebViewClient(new H5WebViewClient(this));
        web.loadUrl(Api.url("guide.html"));
    }

    public void onClick(View view) {
        // Back with page history goes back one page; back with no history, or the close view,
        // finishes the screen.
        if (view.getId() == R.id.back && web.canGoBack()) {
            web.goBack();
        } else {
            finish();
        }
    }

    public static int getLoadProgress(H5PageActivity activity) {
        return activity.loadProgress;
    }

    public static void setLoadProgress(H5PageActivity activity, int progress) {
        activity.loadProgress = progress;
    }

    public static void updateProgressBar(H5PageActivity activity) {
        // Made visible on every update; nothing in this class hides it again.
        activity.mProgressBar.setVisibility(View.VISIBLE);
        // Shows the value last stored by setLoadProgress, so the progress has to be set before
        // this is called.
        activity.mProgressBar.setProgress(activity.loadProgress);
    }
}
