/*
 * Drives the user centre on the home screen's third tab and the screens it opens. Covered are
 * login with its code countdown and stored result, marking messages read, and the guide web page's
 * progress bar and link handling. The help, info and share screens are checked too. The helpers
 * center and login are shared by several tests, and each returns only after waiting for its screen
 * to settle. The web tests call the WebViewClient callbacks directly instead of loading pages.
 */
package com.duoduo.oxmdq.dragon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.duoduo.oxmdq.core.bean.MessageBean;
import com.duoduo.oxmdq.dragon.main.activity.CollectActivity;
import com.duoduo.oxmdq.dragon.main.activity.H5PageActivity;
import com.duoduo.oxmdq.dragon.main.activity.HistoryActivity;
import com.duoduo.oxmdq.dragon.main.activity.HomeActivity;
import com.duoduo.oxmdq.dragon.main.activity.InfoActivity;
import com.duoduo.oxmdq.dragon.main.activity.LocalHtmlActivity;
import com.duoduo.oxmdq.dragon.main.activity.LoginActivity;
import com.duoduo.oxmdq.dragon.main.activity.MessageActivity;
import com.duoduo.oxmdq.dragon.main.activity.ShareActivity;

import common.base.lib.util.stats.StatisticsHelper;

import org.junit.Test;

public class UserTest extends AppTest {

    /**
     * Opens the home screen on its third tab and returns only once the message entry reads 我的消息（3）
     * (my messages, 3), so callers get a centre whose data has loaded.
     */
    private static HomeActivity center() {
        HomeActivity home = open(HomeActivity.class, new Intent());
        click(home, R.id.tab3);
        frame();
        waitFor(() -> "我的消息（3）".equals(text(home, R.id.message)));
        return home;
    }

    @Test
    public void centerCountsMessagesAndOpensItsScreens() {
        HomeActivity home = center();
        assertEquals("登录 / 注册", text(home, R.id.user));
        // The two arrays pair by index: clicking ids[i] must start screens[i].
        int[] ids = {R.id.user, R.id.collect, R.id.history, R.id.message, R.id.info, R.id.local};
        Class<?>[] screens = {LoginActivity.class, CollectActivity.class, HistoryActivity.class, MessageActivity.class, InfoActivity.class, LocalHtmlActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(home, ids[i]);
            // asSubclass narrows each Class<?> to a Class of an Activity subclass and would throw
            // ClassCastException for an entry that is not one.
            next(home, screens[i].asSubclass(Activity.class));
        }
    }

    /**
     * Enters an 11-digit phone and the given code, then waits until the screen finishes.
     * anEmptyCodeIsRefused goes through the same wait, so a refused code is expected to close the
     * screen too.
     */
    private static LoginActivity login(String code) {
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.code)).setText(code);
        click(login, R.id.login);
        waitFor(login::isFinishing);
        return login;
    }

    @Test
    public void theCodeCountsDownThenALoginIsKept() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        TextView getCode = login.findViewById(R.id.get_code);
        ((EditText) login.findViewById(R.id.phone)).setText("1380000000");
        // With ten digits the code button stays off; the 0 appended next makes eleven digits and
        // turns on both it and the login button.
        assertFalse(getCode.isEnabled());
        ((EditText) login.findViewById(R.id.phone)).append("0");
        assertTrue(getCode.isEnabled() && login.findViewById(R.id.login).isEnabled());
        click(login, R.id.get_code);
        assertEquals("60秒后重试", getCode.getText().toString());
        // The countdown starts at 60 seconds, so after 59 it reads 1秒后重试 and is still off. One
        // more second restores 获取验证码 (get code) and enables the button.
        pass(59);
        assertEquals("1秒后重试", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        pass(1);
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        login("1234");
        SharedPreferences prefs = StatisticsHelper.prefs(login);
        assertTrue(prefs.getBoolean("login", false));
        // A kept login replaces 登录 / 注册 (log in / register) on the centre with the phone number.
        assertEquals("13800000000", text(center(), R.id.user));
    }

    @Test
    public void anEmptyCodeIsRefused() {
        LoginActivity login = login("");
        // The defaults are the opposite of the expected values, so these checks pass only if a
        // false login and an empty phone were actually stored.
        assertFalse(StatisticsHelper.prefs(login).getBoolean("login", true));
        assertEquals("", StatisticsHelper.prefs(login).getString("phone", null));
    }

    @Test
    public void markingAllReadClearsTheHighlight() {
        MessageActivity messages = open(MessageActivity.class, new Intent());
        assertEquals("我的消息", text(messages, R.id.title));
        RecyclerView list = messages.findViewById(R.id.list);
        int unread = messages.getResources().getColor(R.color.colorCheckRead);
        // Three loaded messages with the mark-read control in colorCheckRead is the unread state.
        // After the click, the first message's state becomes 1 and the control turns colorHint.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && messages.mCheckRead.getCurrentTextColor() == unread);
        click(messages, R.id.read);
        waitFor(() -> ((BaseQuickAdapter<MessageBean>) list.getAdapter()).getData().get(0).getState() == 1);
        assertEquals(messages.getResources().getColor(R.color.colorHint), messages.mCheckRead.getCurrentTextColor());
    }

    @Test
    public void theGuidePageShowsItsProgressAndHandsOtherLinksOn() {
        H5PageActivity page = open(H5PageActivity.class, new Intent());
        WebView web = page.findViewById(R.id.web);
        assertEquals("http://localhost:" + server.port() + "/guide.html", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, "", null);
        int started = page.mProgressBar.getProgress();
        // Starting the page puts progress at 1 to 5, and sixty resource loads raise it above 90
        // but not past 95. Only onPageFinished reaches 100.
        assertTrue(started >= 1 && started <= 5);
        for (int i = 0; i < 60; i++) client.onLoadResource(web, "");
        assertTrue(page.mProgressBar.getProgress() > 90 && page.mProgressBar.getProgress() <= 95);
        client.onPageFinished(web, "");
        assertEquals(100, page.mProgressBar.getProgress());
        pass(2);
        assertEquals(View.GONE, page.mProgressBar.getVisibility());
        // A weixin link is taken over and handed to another activity with the link as its data; a
        // plain http link is taken over as well.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/business"));
        Intent other = shadowOf(page).getNextStartedActivity();
        assertEquals("weixin://dl/business", other.getDataString());
        assertTrue(client.shouldOverrideUrlLoading(web, "http://localhost/next.html"));
    }

    @Test
    public void localPageInfoAndShare() {
        LocalHtmlActivity local = open(LocalHtmlActivity.class, new Intent());
        assertEquals("file:///android_asset/help.html", shadowOf((WebView) local.findViewById(R.id.web)).getLastLoadedUrl());
        InfoActivity info = open(InfoActivity.class, new Intent());
        assertEquals("多多省钱\n版本 1.0.4", text(info, R.id.text));
        click(info, R.id.action);
        ShareActivity share = next(info, ShareActivity.class);
        click(share, R.id.action);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The share action starts a chooser, so the send intent carrying the text is read from the
        // chooser's EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(share.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
