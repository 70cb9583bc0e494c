/*
 * Tests the detail screen, with the ware passed as JSON in the data extra: loading and storing the
 * detail, retrying after a failed link conversion, sharing, and the collect and history lists
 * built from it.
 */
package com.duoduo.oxmdq.dragon;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.client.core.data.Store;
import app.core.view.recycler.WareAdapter;

import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.main.activity.CollectActivity;
import com.duoduo.oxmdq.dragon.main.activity.DetailActivity;
import com.duoduo.oxmdq.dragon.main.activity.HistoryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DetailTest extends AppTest {

    /**
     * Builds the data extra by string concatenation: sid goes in as a string, the three prices as
     * numbers, and the name is fixed.
     */
    private static DetailActivity detail(String sid, int price, int original, int coupon) {
        return open(DetailActivity.class, new Intent().putExtra("data", "{\"sid\":\"" + sid + "\",\"sname\":\"新款 连衣裙\",\"sprice\":"
                + price + ",\"syprice\":" + original + ",\"coupon\":" + coupon + "}"));
    }

    @Test
    public void detailLoadsIsSavedAndBuysWithTheCouponLink() {
        DetailActivity detail = detail("1002", 89, 129, 20);
        // Loaded means both the seller line and four list rows are present.
        waitFor(() -> "店铺：暖阳店".equals(text(detail, R.id.seller)) && list(detail).getAdapter().getItemCount() == 4);
        SQLiteDatabase db = MainApplication.instance.store.getReadableDatabase();
        // Once saved, the detail, items and coupon tables hold 3 rows between them.
        waitFor(() -> DatabaseUtils.queryNumEntries(db, "detail") + DatabaseUtils.queryNumEntries(db, "items") + DatabaseUtils.queryNumEntries(db, "coupon") == 3);
        assertEquals("1002", Store.list(db, "history", WareBean.class).get(0).getSid());
        // The coupon link the server gives for sid 1002, stored as the coupon row's json and used
        // as the buy intent's data.
        String link = "http://localhost:" + server.port() + "/s/1002";
        assertEquals(link, DatabaseUtils.stringForQuery(db, "SELECT json FROM coupon", null));
        click(detail, R.id.buy);
        assertEquals(link, shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void aFailedConversionWaitsThenTriesAgain() {
        // sid 9999 makes the conversion fail: buy turns disabled, and 3 seconds later it is
        // enabled again with one list row.
        DetailActivity detail = detail("9999", 10, 20, 0);
        waitFor(() -> !detail.findViewById(R.id.buy).isEnabled());
        pass(3);
        assertTrue(detail.findViewById(R.id.buy).isEnabled());
        assertEquals(1, list(detail).getAdapter().getItemCount());
        // A tap retries, disabling buy again, and the seller line stays empty.
        click(detail, R.id.buy);
        waitFor(() -> !detail.findViewById(R.id.buy).isEnabled());
        assertEquals("", text(detail, R.id.seller));
    }

    @Test
    public void shareCopiesTheWareAndCountsTheShare() {
        // Share copies a text with the prices at two decimals, 99 as 99.00 and 69 as 69.00, plus
        // the ware's link, and the server records one share for sid 1003.
        click(detail("1003", 69, 99, 0), R.id.share);
        waitFor(() -> "商品信息已复制".equals(ShadowToast.getTextOfLatestToast()) && server.shares.size() > 0);
        String text = MainApplication.instance.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(text, text.contains("【原价】99.00元\n【券后价】69.00元\n【领券下单】http://localhost:" + server.port() + "/s/1003"));
        assertEquals("1003", server.shares.get(0).getString("sid"));
        assertEquals("1", server.shares.get(0).getString("shares"));
    }

    @Test
    public void collectedAndBrowsedWaresAreListed() {
        // History starts empty and shows its empty text.
        HistoryActivity none = open(HistoryActivity.class, new Intent());
        waitFor(() -> "没有浏览记录".equals(last(list(none))));
        DetailActivity detail = detail("1002", 89, 129, 20);
        waitFor(() -> "收藏".equals(text(detail, R.id.collect)));
        // Collect toggles: the first tap marks the ware collected, the second removes it.
        click(detail, R.id.collect);
        assertEquals("已收藏", text(detail, R.id.collect));
        CollectActivity collect = open(CollectActivity.class, new Intent());
        waitFor(() -> ((WareAdapter<?>) list(collect).getAdapter()).getData().size() == 1);
        click(detail, R.id.collect);
        // Each list is checked only after its screen is resumed, which the test relies on to
        // reload it.
        getInstrumentation().callActivityOnResume(collect);
        waitFor(() -> "没有收藏的宝贝".equals(last(list(collect))));
        getInstrumentation().callActivityOnResume(none);
        waitFor(() -> ((WareAdapter<?>) list(none).getAdapter()).getData().size() == 1);
    }
}
