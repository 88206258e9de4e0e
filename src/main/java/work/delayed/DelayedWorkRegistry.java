package work.delayed;

import java.util.HashMap;

import timing.RunnableTimer;

import worklog.WorkLogger;

/**
 * Ties a scheduler and a timer to a map of pending entries; the map starts empty and is not
 * synchronized.
 */
public final class DelayedWorkRegistry {
  public static final String TAG = WorkLogger.tagFor("DelayedWorkTracker");

  public final WorkScheduler scheduler;
  public final RunnableTimer timer;
  public final HashMap entries;

  public DelayedWorkRegistry(WorkScheduler scheduler, RunnableTimer timer) {
    this.scheduler = scheduler;
    this.timer = timer;
    this.entries = new HashMap();
  }
}
