/*
 * Tests the browsing screens against the test server: assort tabs with paged materiel lists, the
 * small-assort picker with its pull to refresh, the type list's paging while the server drops out
 * and returns, section titles, and banner lists. Where a footer or status text closes a list, it
 * counts as one extra row and is checked through last.
 */
package com.duoduo.oxmdq.dragon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.duoduo.oxmdq.dragon.main.activity.BannerListActivity;
import com.duoduo.oxmdq.dragon.main.activity.HomeActivity;
import com.duoduo.oxmdq.dragon.main.activity.TypeActivity;
import com.duoduo.oxmdq.dragon.main.activity.TypeSectionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BrowseTest extends AppTest {

    @Test
    public void assortTabsPageTheirMaterielLists() {
        HomeActivity home = open(HomeActivity.class, new Intent());
        // tab1 switches home to the assort tab, whose pager fills once the assorts answer.
        click(home, R.id.tab1);
        frame();
        ViewPager pager = home.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        ViewGroup titles = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tabs)).getChildAt(0);
        // Six titles, one for each assort in the server's data.
        assertEquals(6, titles.getChildCount());
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.list);
        // The first page brings 32 rows; scrolling to the end adds one more row, the footer text.
        waitFor(() -> list.getAdapter().getItemCount() == 32);
        scrollDown(list);
        waitFor(() -> list.getAdapter().getItemCount() == 33);
        assertEquals("没有更多了", last(list));
        // Tapping the third title must select page 2 and give that title the selected colour.
        titles.getChildAt(2).performClick();
        frame();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(home.getResources().getColor(R.color.colorTabSelected), ((TextView) titles.getChildAt(2)).getCurrentTextColor());
    }

    @Test
    public void pickingASmallAssortShowsItsWaresAndPullingReloads() throws Exception {
        HomeActivity home = open(HomeActivity.class, new Intent());
        click(home, R.id.tab2);
        frame();
        RecyclerView small = home.findViewById(R.id.small);
        // Nine rows for the default small assort; picking the second assort changes the list to 7
        // rows.
        waitFor(() -> list(home).getAdapter().getItemCount() == 9);
        frame();
        small.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> list(home).getAdapter().getItemCount() == 7);
        frame();
        // The picked assort's label shows the selected colour.
        assertEquals(home.getResources().getColor(R.color.colorTabSelected), ((TextView) small.getChildAt(1)).getCurrentTextColor());
        // With the server down, the next pick ends in the empty-data text row.
        server.stop();
        small.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> "暂无数据".equals(last(list(home))));
        // With no active network, the pull must report a network failure in a toast.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        pull(home.findViewById(R.id.refresh));
        waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void typeListPagesAndSaysWhenTheNetworkFails() throws Exception {
        TypeActivity type = open(TypeActivity.class, new Intent().putExtra("key", "0"));
        // Key 0 gives 31 rows, then a scroll with the server down asks for the next page in vain.
        waitFor(() -> list(type).getAdapter().getItemCount() == 31);
        server.stop();
        scrollDown(list(type));
        // A new server on a new port; the loop keeps scrolling until the next page arrives, so
        // paging recovers after the failed try.
        startServer();
        waitFor(() -> {
            scrollDown(list(type));
            return list(type).getAdapter().getItemCount() == 32;
        });
        server.stop();
        // Opened with the server down, the list shows the network-error text as its last row.
        TypeActivity offline = open(TypeActivity.class, new Intent().putExtra("key", "nz"));
        waitFor(() -> "网络出错啦!".equals(last(list(offline))));
    }

    @Test
    public void sectionTitlesShowTheirPages() {
        TypeSectionActivity sections = open(TypeSectionActivity.class, new Intent());
        ViewPager pager = sections.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null);
        ViewGroup titles = (ViewGroup) ((ViewGroup) sections.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals("鞋包", ((TextView) titles.getChildAt(1)).getText().toString());
        // Tapping title 1 selects page 1 and marks that title selected.
        titles.getChildAt(1).performClick();
        frame();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(titles.getChildAt(1).isSelected());
    }

    @Test
    public void bannerListShowsItsWaresOrWhy() {
        BannerListActivity banner = open(BannerListActivity.class, new Intent().putExtra("bid", "b1").putExtra("title", "秋季上新"));
        // b1 gives six rows ending in the footer text; an unknown bid b9 gives the empty-data
        // text; with the server down the error text shows.
        waitFor(() -> list(banner).getAdapter().getItemCount() == 6);
        assertEquals("没有更多了", last(list(banner)));
        BannerListActivity none = open(BannerListActivity.class, new Intent().putExtra("bid", "b9"));
        waitFor(() -> "暂无数据".equals(last(list(none))));
        server.stop();
        BannerListActivity offline = open(BannerListActivity.class, new Intent().putExtra("bid", "b1"));
        waitFor(() -> "网络出错啦!".equals(last(list(offline))));
    }
}
