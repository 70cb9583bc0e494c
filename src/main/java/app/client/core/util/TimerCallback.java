package app.client.core.util;

import io.reactivex.disposables.Disposable;

/**
 * A countdown: onTick with the seconds left (a Long), then onFinish.
 */
public abstract class TimerCallback {

    /**
     * Receives a Long from countdown, from seconds down to 1.
     */
    public abstract void onTick(Object data);

    public abstract void onFinish();

    /**
     * With 0 seconds, onFinish runs at once. Disposing the result stops both onTick and onFinish.
     */
    public Disposable start(int seconds) {
        return AppUtil.countdown(seconds, this::onTick, this::onFinish);
    }
}
