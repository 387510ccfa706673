/*
 * Sends app log calls to Timber: log and debug both log at debug level, and i logs its message at
 * info level.
 */
package log.util;

import timber.log.Timber;

/**
 * App logging facade (thin wrapper over Timber). Format strings use %s as in
 * {@link String#format(String, Object...)}; with no args the message is logged as is.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String fmt, Object... args) {
        Timber.d(fmt, args);
    }

    public static void debug(String fmt, Object... args) {
        Timber.d(fmt, args);
    }

    public static void i(String msg) {
        // Takes no format arguments, so the message is passed to Timber exactly as given.
        Timber.i(msg);
    }
}
