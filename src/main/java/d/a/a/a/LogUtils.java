package d.a.a.a;

public final class LogUtils {

    private LogUtils() {}

    /** Starts a log message with the given text. */
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
