package app.activity.listener;

import android.view.View;

/**
 * Hides the H5 page's progress bar once the page has finished loading.
 */
public class PageFinishTask implements Runnable {

    public final H5WebViewClient client;

    public PageFinishTask(H5WebViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        // Only hides the bar; nothing here shows it again.
        client.activity.mProgressBar.setVisibility(View.GONE);
    }
}
