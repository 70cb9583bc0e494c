package com.duoduo.oxmdq.dragon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.duoduo.oxmdq.dragon.main.activity.HomeActivity;
import com.duoduo.oxmdq.dragon.main.activity.SplashActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void launcherShowsTheSplashPictureThenHome() {
        SplashActivity splash = open(SplashActivity.class, new Intent());
        waitFor(() -> splash.img.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.skip).getVisibility());
        pass(3);
        assertTrue(splash.isFinishing());
        assertNotNull(next(splash, HomeActivity.class));
    }

    @Test
    public void withoutServerTheSplashStillReachesHome() {
        server.stop();
        SplashActivity splash = open(SplashActivity.class, new Intent());
        pass(3);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
