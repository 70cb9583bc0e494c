/*
 * Base for the Robolectric tests: before each test it starts a fresh local server and publishes
 * its address, and after each test it stops that server. Server answers come back on other
 * threads, so tests drive the main looper themselves: waitFor polls a condition while idling it,
 * pass and frame move its clock on, and the click and dialog helpers idle it after acting. open
 * and next start screens, while list, last and scrollDown read and move their lists.
 */
package com.duoduo.oxmdq.dragon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Runs the app against the stand-in server, started on a free port for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Replaced on each startServer call, so a test that restarts it leaves the newest one to be
     * stopped afterwards.
     */
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back through port().
        server = StandInServer.start(0);
        // Published as the server.url system property, ending in a slash.
        System.setProperty("server.url", "http://localhost:" + server.port() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds; the condition is checked before the first wait, so one that
        // already holds returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Idling runs whatever the other threads have posted to the main looper since the last
            // check.
            shadowOf(getMainLooper()).idle();
        }
    }

    protected static void pass(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the views lay out. */
    protected static void frame() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static AlertDialog dialog() {
        // Null when no alert dialog has been shown since the last reset.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static void press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the view; the looper then runs, which lets the next click through the debounce. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Pulls the refresh layout down, as a finger would. */
    protected static void pull(View layout) throws ReflectiveOperationException {
        // Reads SwipeRefreshLayout's private listener field and calls onRefresh directly, so the
        // refresh runs without a drag or animation; layout must be a SwipeRefreshLayout with a
        // listener set.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    protected static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.list);
    }

    /** The text of the list's last row ("" while it is not laid out). */
    protected static String last(RecyclerView list) {
        // Lays out before scrolling and again after, so the last row exists as a view when it is
        // looked up.
        frame();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        frame();
        View row = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        // A last row that is not a TextView also reads as an empty string.
        return row instanceof TextView ? ((TextView) row).getText().toString() : "";
    }

    protected static void scrollDown(RecyclerView list) {
        frame();
        // A short scroll up, then one far past any list length, so the list ends at its bottom.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The intent is retargeted at screen with its extras kept, and setup takes the activity
        // through create, start and resume to a visible state.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The screen that the activity started last, opened. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Fails the test when the started screen is not the expected class, then opens it with the
        // same intent so its extras carry over.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }
}
