package server;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duoduo.oxmdq.dragon.main.activity.HomeActivity;
import com.duoduo.oxmdq.dragon.main.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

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
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        run(3);
        Intent home = shadowOf(splash).getNextStartedActivity();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        run(2);
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        if (ShadowAlertDialog.getLatestAlertDialog() != null) {
            System.out.println("== dialog");
            print(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        }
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
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
