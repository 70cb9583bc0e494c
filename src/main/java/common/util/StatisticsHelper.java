/*
 * Writes keyword, ware and other events to the log under the stats tag, and reports whether the
 * device has a connected network.
 */
package common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Search, ware and assort events, written to the log (a plain stand-in for an analytics
 * service), and the network state.
 */
public final class StatisticsHelper {

    private StatisticsHelper() {}

    public static void trackAction(Context context, int action) {
        Log.i("stats", "keyword dialog " + action);
    }

    public static void trackKeyword(int action, String keyword) {
        Log.i("stats", "keyword " + action + " " + keyword);
    }

    public static void trackWare(int action, String sid) {
        Log.i("stats", "ware " + action + " " + sid);
    }

    public static void trackWareAction(Context context, int code) {
        Log.i("stats", "ware dialog " + code);
    }

    public static void trackEvent(String event, String value) {
        Log.i("stats", event + " " + value);
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // No active network yields null and so false; a network that exists but is still
        // connecting is false too.
        return info != null && info.isConnected();
    }
}
