package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.duoduo.oxmdq.dragon.main.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.Duration;

/**
 * Starts the app as its users do, in its host here: the stand-in server, then the launcher
 * activity under Robolectric, followed to the home screen, whose texts it prints.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("server.url", "http://localhost:" + server.port() + "/");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        run(3);
        Activity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        run(2);
        print(home.getWindow().getDecorView());
        server.stop();
    }

    /** Lets the app work for the given seconds, its requests answered meanwhile. */
    private static void run(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) System.out.println(((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
