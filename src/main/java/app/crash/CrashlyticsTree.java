package app.crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsTree implements CrashProxy {
    public final FirebaseCrashlytics crashlytics;

    public final ArrayList entries;

    public boolean enabled;

    public CrashlyticsTree(FirebaseCrashlytics crashlytics) {
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        this.crashlytics = crashlytics;
        this.entries = new ArrayList<>();
        this.enabled = true;
    }

    /**
     * Does nothing when disabled or when the throwable is null; otherwise the time and thread are
     * captured here, on the caller's thread, before the task is queued.
     */
    @Override
    public final void recordException(Throwable th) {
        if (this.enabled) {
            if (th != null) {
                // Crashlytics takes the time and thread now, on the caller's thread, and records
                // on its own worker, so the caller does not block on recording.
                this.crashlytics.recordException(th);
            }
        }
    }

    /** The line goes into the next crash report; nothing is sent while disabled. */
    @Override
    public final void log(String message) {
        if (this.enabled) {
            this.crashlytics.log(message);
        }
    }

    /** Remembers the path of a request that failed, and logs it with the next report. */
    @Override
    public final void addFailedRequestPath(String path) {
        this.entries.add(path);
        log("Failed request: " + path);
    }
}
