/*
 * Checks that a search pages its results and ends with the right closing row. Also checks that
 * copied text makes the collect screen offer the matching ware, a search of similar names, or a
 * plain search. Each step waits with waitFor for the list or dialog to reach the expected state
 * before asserting.
 */
package com.duoduo.oxmdq.dragon;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.duoduo.oxmdq.dragon.main.activity.CollectActivity;
import com.duoduo.oxmdq.dragon.main.activity.DetailActivity;
import com.duoduo.oxmdq.dragon.main.activity.SearchActivity;

import org.junit.Test;

public class SearchTest extends AppTest {

    @Test
    public void resultsComeThirtyAPageUntilTheEnd() throws Exception {
        SearchActivity search = open(SearchActivity.class, new Intent().putExtra("keyword", "新款"));
        RecyclerView list = search.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() == 31);
        // The scroll to the bottom runs while the server is down, so any page it asks for goes
        // unanswered; the search after startServer must still reach the last row, 没有更多了 (no more).
        server.stop();
        scrollDown(list);
        startServer();
        click(search, R.id.search);
        waitFor(() -> "没有更多了".equals(last(list)));
        assertEquals(33, list.getAdapter().getItemCount());
        ((EditText) search.findViewById(R.id.input)).setText("牛肉干");
        click(search, R.id.search);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        ((EditText) search.findViewById(R.id.input)).setText("qwerty");
        click(search, R.id.search);
        // A keyword that matches nothing must end the list with 没有找到您要的宝贝 (the item you want was
        // not found) as its last row.
        waitFor(() -> "没有找到您要的宝贝".equals(last(list)));
    }

    /** Puts the text on the clipboard and brings a screen to the front. */
    private static CollectActivity copy(String text) {
        MainApplication.instance.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("shop", text));
        return open(CollectActivity.class, new Intent());
    }

    @Test
    public void copiedTextFindsTheWareOrOffersASearch() {
        CollectActivity screen = copy("快来买 item.htm?id=1002");
        waitFor(() -> dialog() != null && "发现宝贝".equals(shadowOf(dialog()).getTitle()));
        press(BUTTON_POSITIVE);
        // The id in the copied link must reach the detail screen as the sid inside its JSON data
        // extra.
        assertTrue(next(screen, DetailActivity.class).getIntent().getStringExtra("data").contains("\"sid\":\"1002\""));

        CollectActivity similar = copy("纯棉T恤");
        waitFor(() -> dialog().isShowing() && "搜索".equals(dialog().getButton(BUTTON_POSITIVE).getText().toString()));
        press(BUTTON_POSITIVE);
        assertTrue(next(similar, SearchActivity.class).getIntent().getStringExtra("keyword").contains("纯棉T恤"));

        CollectActivity unknown = copy("qwerty");
        waitFor(() -> dialog().isShowing() && "搜索宝贝".equals(shadowOf(dialog()).getTitle()));
        press(BUTTON_POSITIVE);
        // Here the keyword must equal the copied text exactly, while the similar-name case above
        // only requires it to contain the text.
        assertEquals("qwerty", next(unknown, SearchActivity.class).getIntent().getStringExtra("keyword"));
    }
}
