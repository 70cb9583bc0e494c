/*
 * Collects small app-wide helpers: event logging under the stats tag, the app's private
 * preferences file named dragon with boolean flags and one int state, exact decimal subtraction of
 * floats, copying text to the clipboard, and posting a JSON body to a URL.
 */
package common.base.lib.util.stats;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.client.core.net.Api;
import app.client.core.net.StringCallback;

import java.math.BigDecimal;

/**
 * Guide and message events (written to the log, a plain stand-in for an analytics service), the
 * app's one preferences file, the clipboard and the share statistics.
 */
public final class StatisticsHelper {

    private StatisticsHelper() {}

    /**
     * Every preference helper here goes through this same private file.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("dragon", Context.MODE_PRIVATE);
    }

    /**
     * The key is flag plus the number, so flag 3 is stored as flag3; nothing here clears a flag
     * once set.
     */
    public static void saveFlag(Context context, int flag) {
        prefs(context).edit().putBoolean("flag" + flag, true).apply();
    }

    public static boolean hasFlag(Context context, int flag) {
        // A flag never saved reads as false.
        return prefs(context).getBoolean("flag" + flag, false);
    }

    /**
     * A single state key, overwritten on each call; apply writes in the background.
     */
    public static void saveState(Context context, int state) {
        prefs(context).edit().putInt("state", state).apply();
    }

    public static void logGuideEvent(int event, String message) {
        Log.i("stats", "guide " + event + " " + message);
    }

    public static void reportMessageEvent(int event, String sid) {
        Log.i("stats", "message " + event + " " + sid);
    }

    public static void recordEvent(Context context, int event, String sid) {
        Log.i("stats", "exit message " + event + " " + sid);
    }

    /** a - b in decimal, so 39.9 - 10 gives 29.9. */
    public static float subtract(float a, float b) {
        // Float.toString gives the shortest decimal string for each float, so BigDecimal subtracts
        // those decimals rather than the binary values; the result is then rounded back to the
        // nearest float.
        return new BigDecimal(Float.toString(a)).subtract(new BigDecimal(Float.toString(b))).floatValue();
    }

    public static void copyText(Context context, String text) {
        // Replaces whatever is on the clipboard with a plain text clip labelled share.
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("share", text));
    }

    public static void save(String url, String json) {
        // The answer goes only to a new StringCallback; the caller gets nothing back.
        Api.post(url, json, new StringCallback());
    }
}
