/*
 * Static log calls that each hand a message or a throwable to the matching Timber level. A nested
 * Instance class forwards every method to those statics, so code that holds a logger object writes
 * to the same place. log and debug both write at Timber's debug level.
 */
package logging;

import timber.log.Timber;

/**
 * The app's log, written through Timber. Called statically (`Logger.log(..)`) or through its
 * shared instance (`Logger.appLogger.log(..)`, `Logger.INSTANCE.log(..)`, `Logger.instance.log(..)`).
 */
public final class Logger {
    public static final Instance appLogger = new Instance();
    /**
     * INSTANCE and instance point to the same object as appLogger, so all three names share one
     * Instance that keeps no state of its own.
     */
    public static final Instance INSTANCE = appLogger;
    public static final Instance instance = appLogger;

    /**
     * Logger is never instantiated; callers that need an object use Instance.
     */
    private Logger() {
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void warn(String message) {
        Timber.w(message);
    }

    public static void warn(Throwable error) {
        Timber.w(error);
    }

    public static void error(String message) {
        Timber.e(message);
    }

    public static void error(Throwable error) {
        Timber.e(error);
    }

    /** Logs the error with a message saying what failed. */
    public static void error(String message, Throwable error) {
        // Timber.e takes the throwable before the message, the reverse of this method's parameter
        // order.
        Timber.e(error, message);
    }

    /** The shared logger object, for callers that hold a logger. */
    public static final class Instance {
        public void log(String message) {
            Logger.log(message);
        }

        public void debug(String message) {
            Logger.debug(message);
        }

        public void info(String message) {
            Logger.info(message);
        }

        public void warn(String message) {
            Logger.warn(message);
        }

        public void warn(Throwable error) {
            Logger.warn(error);
        }

        public void error(String message) {
            Logger.error(message);
        }

        public void error(Throwable error) {
            Logger.error(error);
        }

        /**
         * logError is the same as error(Throwable), under another name.
         */
        public void logError(Throwable error) {
            Logger.error(error);
        }
    }
}
