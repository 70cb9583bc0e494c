/*
 * Tests the home and splash screens against the test server: the update prompt followed by a
 * one-time guide, recording the active day, the message badge and the offer on leaving, the home
 * lists and their buttons, and the splash with and without the server.
 */
package com.duoduo.oxmdq.dragon;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.listener.SplashUrlCallback;
import app.client.core.data.Store;

import com.duoduo.oxmdq.core.bean.ActiveBean;
import com.duoduo.oxmdq.dragon.main.activity.BannerListActivity;
import com.duoduo.oxmdq.dragon.main.activity.DetailActivity;
import com.duoduo.oxmdq.dragon.main.activity.H5PageActivity;
import com.duoduo.oxmdq.dragon.main.activity.HomeActivity;
import com.duoduo.oxmdq.dragon.main.activity.MessageActivity;
import com.duoduo.oxmdq.dragon.main.activity.SearchActivity;
import com.duoduo.oxmdq.dragon.main.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeTest extends AppTest {

    @Test
    public void newerVersionPromptsThenTheGuideShowsOnce() {
        HomeActivity home = open(HomeActivity.class, new Intent());
        // The update dialog comes first; accepting starts a view of the apk link, and declining
        // leads to the guide dialog.
        waitFor(() -> dialog() != null);
        assertEquals("发现新版本", shadowOf(dialog()).getTitle());
        press(BUTTON_POSITIVE);
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("/app.apk"));
        press(BUTTON_NEGATIVE);
        assertEquals("新功能", shadowOf(dialog()).getTitle());
        press(BUTTON_POSITIVE);
        // The guide page is started from the application, so the application's shadow holds that
        // intent.
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5PageActivity.class.getName(), guide.getComponent().getClassName());
        ShadowAlertDialog.reset();
        // Once the guide was accepted, skipping the update shows no dialog, as the guide shows
        // only once.
        HomeActivity.skipUpdate(home);
        assertNull(dialog());
    }

    @Test
    public void theDayIsRecordedOnce() {
        open(HomeActivity.class, new Intent());
        // Opened twice, yet only one active row must exist; pass(1) lets any late second write
        // land before the recount.
        open(HomeActivity.class, new Intent());
        SQLiteDatabase db = MainApplication.instance.store.getReadableDatabase();
        waitFor(() -> Store.list(db, "active", ActiveBean.class).size() == 1);
        pass(1);
        List<ActiveBean> days = Store.list(db, "active", ActiveBean.class);
        assertEquals(1, days.size());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), days.get(0).date);
        // The row holds today's date in yyyy-MM-dd form and 1004 as vscode.
        assertEquals(1004, days.get(0).vscode);
    }

    @Test
    public void messagesShowOnTheBadgeAndOnLeaving() {
        HomeActivity home = open(HomeActivity.class, new Intent());
        waitFor(() -> home.findViewById(R.id.badge).getVisibility() == View.VISIBLE);
        // Three messages on the server give a badge of 3.
        assertEquals("3", text(home, R.id.badge));
        // Back shows the coupon offer dialog; accepting opens the link for sid 1001 and finishes
        // home.
        home.onBackPressed();
        assertEquals("新人专享券", shadowOf(dialog()).getTitle());
        press(BUTTON_POSITIVE);
        assertEquals("http://localhost:" + server.port() + "/s/1001", shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(home.isFinishing());

        // With no messages left, a second home closes on back without a dialog; it waits for its
        // wares first so it has loaded.
        server.data.getJSONArray("messages").clear();
        HomeActivity other = open(HomeActivity.class, new Intent());
        RecyclerView wares = other.findViewById(R.id.wares);
        waitFor(() -> wares.getAdapter().getItemCount() > 0);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void homeListsAndTheirControls() {
        HomeActivity home = open(HomeActivity.class, new Intent());
        RecyclerView goods = home.findViewById(R.id.goods);
        RecyclerView wares = home.findViewById(R.id.wares);
        // Nine goods and nine wares come from the server.
        waitFor(() -> goods.getAdapter().getItemCount() == 9 && wares.getAdapter().getItemCount() == 9);
        frame();
        wares.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first ware's JSON travels to the detail screen in the data extra.
        assertTrue(next(home, DetailActivity.class).getIntent().getStringExtra("data").contains("\"sid\":\"1001\""));
        click(home, R.id.search);
        next(home, SearchActivity.class);
        click(home, R.id.message);
        next(home, MessageActivity.class);
        // The banner tap works only after the banners have answered; b1 is the first banner.
        click(home, R.id.banner);
        assertEquals("b1", next(home, BannerListActivity.class).getIntent().getStringExtra("bid"));
    }

    @Test
    public void withoutServerTheSplashReachesHomeWhichSaysSo() {
        // With the server down, the splash still moves on to home after 3 seconds.
        server.stop();
        SplashActivity splash = open(SplashActivity.class, new Intent());
        pass(3);
        HomeActivity home = next(splash, HomeActivity.class);
        // A callback arriving after the splash is destroyed must do no harm.
        getInstrumentation().callActivityOnDestroy(splash);
        new SplashUrlCallback(splash).onSuccess("late");
        // Home then shows the empty-data text in goods and the guide dialog, since the update
        // check got no answer.
        waitFor(() -> dialog() != null && "暂无数据".equals(last(home.findViewById(R.id.goods))));
        assertEquals("新功能", shadowOf(dialog()).getTitle());
    }

    @Test
    public void launcherShowsTheSplashPictureThenHome() {
        SplashActivity splash = open(SplashActivity.class, new Intent());
        // The splash picture is fetched from the server's /img/banner.png and shown as a bitmap.
        waitFor(() -> splash.img.getDrawable() instanceof BitmapDrawable && server.asked.contains("/img/banner.png"));
        pass(2);
        // Two seconds later a tap on the picture finishes the splash and opens home.
        splash.img.performClick();
        assertTrue(splash.isFinishing());
        next(splash, HomeActivity.class);
    }
}
