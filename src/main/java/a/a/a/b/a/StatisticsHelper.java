package a.a.a.b.a;

import android.content.Context;
import android.util.Log;

/**
 * Smart search dialog events, written to the log (a plain stand-in for an analytics service).
 */
public final class StatisticsHelper {

    private StatisticsHelper() {}

    public static void g(int action, String sid) {
        Log.i("stats", "ware " + action + " " + sid);
    }

    public static void c(Context context, int code) {
        Log.i("stats", "ware dialog " + code);
    }
}
