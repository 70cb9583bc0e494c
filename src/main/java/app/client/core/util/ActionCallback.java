package app.client.core.util;

import io.reactivex.disposables.Disposable;

/**
 * A countdown: onResult with the seconds left (a Long), then onReset.
 */
public abstract class ActionCallback {

    /**
     * Receives a Long from countdown, from seconds down to 1.
     */
    public abstract void onResult(Object obj);

    public abstract void onReset();

    /**
     * With 0 seconds, onReset runs at once. Disposing the result stops both ticks and onReset.
     */
    public Disposable start(int seconds) {
        return AppUtil.countdown(seconds, this::onResult, this::onReset);
    }
}
