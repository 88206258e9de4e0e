/*
 * Counts activity lifecycle callbacks to tell whether an activity is in the foreground and whether
 * one is visible, and logs each callback. Resume and pause counts decide foreground; start and
 * stop counts decide visibility, which is only logged. The counts only grow and are compared,
 * never reset. Subclasses may override the four counting callbacks but must call super, or the
 * comparisons drift.
 */
package app.core2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import logging.Logger;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public abstract class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public final AtomicInteger resumedCount;
    public final AtomicInteger pausedCount;
    public final AtomicInteger startedCount;
    public final AtomicInteger stoppedCount;

    public ForegroundTracker() {
        AtomicInteger atomicInteger = new AtomicInteger(0);
        this.resumedCount = atomicInteger;
        AtomicInteger atomicInteger2 = new AtomicInteger(0);
        this.pausedCount = atomicInteger2;
        AtomicInteger atomicInteger3 = new AtomicInteger(0);
        this.startedCount = atomicInteger3;
        AtomicInteger atomicInteger4 = new AtomicInteger(0);
        this.stoppedCount = atomicInteger4;
    }

    /**
     * Worked order when activity A opens B: A is paused, giving resumed 1 and paused 1, so false;
     * B is resumed, giving 2 against 1, so true again. The paused log therefore reports false
     * during such a switch.
     */
    public final boolean isInForeground() {
        return this.resumedCount.get() > this.pausedCount.get();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.appLogger.debug("Activity created: " + activity.getComponentName());
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.appLogger.debug("Activity destroyed: " + activity.getComponentName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.pausedCount.incrementAndGet();
        Logger.appLogger.debug("Activity paused: " + activity.getComponentName() + ". Is in foreground: " + isInForeground());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.resumedCount.incrementAndGet();
        Logger.appLogger.debug("Activity resumed: " + activity.getComponentName());
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
        Logger.appLogger.debug("Activity saved instance state: " + activity.getComponentName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.startedCount.incrementAndGet();
        Logger.appLogger.debug("Activity started: " + activity.getComponentName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.stoppedCount.incrementAndGet();
        // Visible while more starts than stops have been counted. A is stopped after B has
        // started, so this log reports true during a switch.
        Logger.appLogger.debug("Activity stopped: " + activity.getComponentName() + ". Is visible: " + (this.startedCount.get() > this.stoppedCount.get()));
    }
}
