package app.crash;

import app.tasks.BackgroundTask;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import crashreporter.CrashReporter;

import dispatch.ObserverMapDispatcher;

import crashcore.RecordExceptionTask;
import crashcore.CrashController;

public final class CrashlyticsTree implements crashproxy.CrashProxy {
    public final CrashReporter crashlytics;

    public final ArrayList entries;

    public boolean enabled;

    public CrashlyticsTree(CrashReporter crashlytics) {
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        this.crashlytics = crashlytics;
        this.entries = new ArrayList<>();
        this.enabled = true;
    }

    /**
     * Does nothing when disabled or when the throwable is null; otherwise the time and thread are
     * captured here, on the caller's thread, before the task is queued.
     */
    public final void recordException(Throwable th) {
        if (this.enabled) {
            if (th != null) {
                CrashReporter crashlytics = this.crashlytics;
                CrashController controller = crashlytics.core.controller;
                Thread currentThread = Thread.currentThread();
                controller.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // The timestamp and thread are taken now so the recorded values describe the
                // moment of the call, not when the background task runs.
                RecordExceptionTask task = new RecordExceptionTask(controller, currentTimeMillis, th, currentThread);
                ObserverMapDispatcher m = controller.dispatcher;
                m.getClass();
                // Work is handed to the dispatcher rather than run inline, so the caller does not
                // block on recording.
                m.submit(new BackgroundTask(m, 20, task));
            }
        }
    }
}
