package app.activity.listener;

import com.duoduo.oxmdq.dragon.main.activity.SplashActivity;

import app.client.core.util.TimerCallback;

/**
 * Ends the splash countdown: ticks are ignored, and when the timer finishes SplashActivity.goHome
 * moves on.
 */
public class SplashTimerCallback extends TimerCallback {
    
    public final SplashActivity activity;
    
    public SplashTimerCallback(SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onTick(Object data) {
    }
    
    @Override
    public void onFinish() {
        SplashActivity.goHome(activity);
    }
}
