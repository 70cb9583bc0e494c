/*
 * Loads the bundled help page into a web view with the progress bar hidden. The binding wires the
 * back and close views, and onClick closes the screen.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.duoduo.oxmdq.dragon.R;

/**
 * The saving guide, a page shipped in the app's assets.
 */
public class LocalHtmlActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        new LocalHtmlActivity_ViewBinding(this, getWindow().getDecorView());
        // The page is local, so no load progress is shown.
        findViewById(R.id.progress).setVisibility(View.GONE);
        ((WebView) findViewById(R.id.web)).loadUrl("file:///android_asset/help.html");
    }

    public void onClick(View view) {
        finish();
    }
}
