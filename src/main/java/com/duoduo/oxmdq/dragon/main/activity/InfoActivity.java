/*
 * Shows a text screen with the app name and version. Its action button opens the share screen. The
 * binding built in onCreate attaches the action view's click listener.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.duoduo.oxmdq.dragon.R;

/**
 * The app's name and version, and a way to recommend it.
 */
public class InfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // The binding runs after setContentView because it looks views up in the decor view that
        // the layout has just filled.
        new InfoActivity_ViewBinding(this, getWindow().getDecorView());
        setText(R.id.text, getString(R.string.app_name) + "\n版本 " + getString(R.string.version_name));
        setText(R.id.action, "推荐给好友");
    }

    public void onClick(View view) {
        startActivity(new Intent(this, ShareActivity.class));
    }
}
