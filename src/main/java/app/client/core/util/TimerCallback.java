package app.client.core.util;

import io.reactivex.disposables.Disposable;

/**
 * A countdown: a(Object) with the seconds left (a Long), then a().
 */
public abstract class TimerCallback {

    public abstract void a(Object data);

    public abstract void a();

    public Disposable start(int seconds) {
        return AppUtil.countdown(seconds, this::a, this::a);
    }
}
