/*
 * Static helpers used across the app: channel and device ids, the current date as text, starting
 * activities and links, random ints, Rx timers and countdowns, share text and toasts. The
 * countdown builds on Observable delays on the Android main thread.
 */
package app.client.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.duoduo.oxmdq.dragon.MainApplication;
import com.duoduo.oxmdq.dragon.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class AppUtil {

    private static final Random RANDOM = new Random();

    private AppUtil() {}

    /**
     * The channel comes from the string resource named channel.
     */
    public static String getCid() {
        return MainApplication.instance.getString(R.string.channel);
    }

    /** The Android id: reading the IMEI needs a permission the app does not ask for. */
    public static String getImei(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Formats the current time in the device's time zone with Locale.CHINA, for example pattern
     * yyyyMMdd.
     */
    public static String getDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start the
     * screen.
     */
    public static void startActivity(Context context, Class<?> activity) {
        context.startActivity(new Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Both ends are included: randomInt(3, 5) gives 3, 4 or 5. When max is below min, nextInt gets
     * a bound of zero or less and throws IllegalArgumentException.
     */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * Emits a single 0L after seconds, on the main thread.
     */
    public static Observable<Long> timer(int seconds) {
        return Observable.timer(seconds, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
    }

    /**
     * The returned Observable is cold, so task runs only once someone subscribes and the timer
     * fires.
     */
    public static Observable<Long> delay(int seconds, Runnable task) {
        return timer(seconds).doOnNext(t -> task.run());
    }

    /** Ticks the seconds left, from seconds down to 1, one a second, then calls done. */
    public static Disposable countdown(int seconds, Consumer<Long> tick, Runnable done) {
        // For seconds = 3 the inner values are 3 at once, then 2, 1 and 0, each one second after
        // the previous one. The last value, 0, is dropped by the left > 0 check, and done runs on
        // completion. Disposing the result stops both the ticks and done.
        return Observable.range(0, seconds + 1)
                .concatMap(i -> Observable.just((long) seconds - i).delay(i == 0 ? 0 : 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()))
                .subscribe(left -> {
                    if (left > 0) tick.accept(left);
                }, Throwable::printStackTrace, done::run);
    }

    public static void openLink(Context context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Prices print with two decimals: 19.9 becomes 19.90.
     */
    public static String buildShareText(String title, String link, float price, float finalPrice) {
        return String.format(Locale.CHINA, "%s\n【原价】%.2f元\n【券后价】%.2f元\n【领券下单】%s", title, price, finalPrice, link);
    }

    public static void showToast(String text) {
        Toast.makeText(MainApplication.instance, text, Toast.LENGTH_SHORT).show();
    }
}
