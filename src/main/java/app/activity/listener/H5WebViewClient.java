/*
 * Web client for the H5 page. It keeps a simulated load-progress value on the activity, hands
 * links with non-http schemes to other apps through intents, and cancels loads that hit SSL
 * errors. Progress grows by AppUtil.randomInt(1, 5) at page start and on resource loads while it
 * is at most 90. It is set to 100 when the page finishes, and a PageFinishTask then runs after a
 * delay of 2 unless the activity is destroyed first.
 */
package app.activity.listener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import app.client.core.util.AppUtil;

import com.duoduo.oxmdq.dragon.main.activity.H5PageActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class H5WebViewClient extends WebViewClient {
    public final H5PageActivity activity;

    public H5WebViewClient(H5PageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // The cap keeps the bar short of full until onPageFinished. Because the test is <=, a
        // value of exactly 90 still takes one more step, and after that resource loads no longer
        // move it.
        if (H5PageActivity.getLoadProgress(activity) <= 90) {
            H5PageActivity.setLoadProgress(activity, H5PageActivity.getLoadProgress(activity) + AppUtil.randomInt(1, 5));
            H5PageActivity.updateProgressBar(activity);
        }
    }

    @Override
    @RequiresApi(api = 21)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            Uri schemeUri = request.getUrl();
            String scheme = schemeUri.getScheme();
            // A scheme containing "http", such as http or https, falls through to the default
            // WebView handling; any other scheme is sent out as an ACTION_VIEW intent.
            if (!scheme.contains("http")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, schemeUri);
                // These flags start the receiving app in a new task and clear that task first.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("device", "");
                activity.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            // A null scheme throws here, as does a failed launch; returning true keeps the WebView
            // from loading the link either way.
            e.printStackTrace();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // Non-http URLs are parsed as intent URIs, limited to browsable targets. Clearing the
            // component and selector stops the URI from naming a specific component to launch.
            if (!url.startsWith("http")) {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("device", "");
                activity.startActivity(intent);
                return true;
            }
            // http links are loaded into the same view explicitly, and only here.
            view.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        // True marks the URL as handled here, since the http case has already called loadUrl
        // itself.
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling makes the page load fail at a certificate error rather than continue.
        handler.cancel();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        H5PageActivity.setLoadProgress(activity, H5PageActivity.getLoadProgress(activity) + AppUtil.randomInt(1, 5));
        // Unlike onLoadResource, this step has no cap and sets the bar directly instead of calling
        // updateProgressBar.
        activity.mProgressBar.setProgress(H5PageActivity.getLoadProgress(activity));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        H5PageActivity.setLoadProgress(activity, 100);
        H5PageActivity.updateProgressBar(activity);
        // bindUntilEvent ties the delayed task to the activity lifecycle, so it is dropped if
        // DESTROY comes first.
        AppUtil.delay(2, new PageFinishTask(this)).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe();
    }
}
