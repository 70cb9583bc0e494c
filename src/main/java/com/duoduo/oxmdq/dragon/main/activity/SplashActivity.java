/*
 * Shows a full-screen image while three things start at once: the splash picture request, the
 * banners request and a timer started with 3. The helpers are static so the callbacks can reach
 * the activity. showPicture and goHome both do nothing once it is finishing, so an answer arriving
 * after leaving is dropped.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import app.activity.listener.SplashBannerCallback;
import app.activity.listener.SplashImageTarget;
import app.activity.listener.SplashTimerCallback;
import app.activity.listener.SplashUrlCallback;
import app.client.core.net.Api;

import com.bumptech.glide.Glide;
import com.duoduo.oxmdq.dragon.R;

/**
 * The launcher: shows the splash picture that the server names while it counts down, then opens
 * the home screen.
 */
public class SplashActivity extends Activity {

    public ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        img = new ImageView(this);
        // Center-crop fills the screen, and the bar colour shows until a picture arrives.
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img.setBackgroundResource(R.color.colorBar);
        setContentView(img);
        Api.get("splash", new SplashUrlCallback(this));
        Api.get("banners", new SplashBannerCallback(this));
        new SplashTimerCallback(this).start(3);
    }

    public static void showPicture(SplashActivity activity, String url) {
        if (activity.isFinishing()) return;
        Glide.with(activity).asBitmap().load(url).into(new SplashImageTarget(activity, activity.img));
    }

    /** The picture is shown: a tap on it goes on at once. */
    public static void onPictureShown(SplashActivity activity) {
        activity.img.setOnClickListener(v -> goHome(activity));
    }

    public static void goHome(SplashActivity activity) {
        if (activity.isFinishing()) return;
        activity.startActivity(new Intent(activity, HomeActivity.class));
        // Finishing keeps the splash out of the back stack. The isFinishing check stops a second
        // home screen if a tap and the timer both arrive.
        activity.finish();
    }
}
