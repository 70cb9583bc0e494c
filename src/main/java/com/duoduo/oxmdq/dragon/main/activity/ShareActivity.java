/*
 * Shows the share text with a share button. Clicking it sends that text as plain text through a
 * chooser built by the system.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.duoduo.oxmdq.dragon.R;

/**
 * The app's share text, offered to the system's share sheet.
 */
public class ShareActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        new ShareActivity_ViewBinding(this, getWindow().getDecorView());
        setText(R.id.text, getText(R.string.share_text));
        setText(R.id.action, "分享");
    }

    public void onClick(View view) {
        // The text comes from the same resource the screen shows, read here as a plain string.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
        startActivity(Intent.createChooser(send, "分享到"));
    }
}
