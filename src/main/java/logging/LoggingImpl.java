package logging;

import android.util.Log;

import app.crash.CrashProxy;

import timber.log.Timber;

/**
 * The app's Timber tree: every log line goes to the crash reporter, so it travels with the next
 * crash report, and an error's throwable is recorded there too.
 */
public final class LoggingImpl extends Timber.Tree {
    public final CrashProxy crashProxy;

    public LoggingImpl(CrashProxy crashProxy) {
        this.crashProxy = crashProxy;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        crashProxy.log(tag == null ? message : tag + ": " + message);
        if (t != null && priority >= Log.ERROR) {
            crashProxy.recordException(t);
        }
    }
}
