/*
 * Stores a WorkManager Scheduler, a RunnableScheduler for delayed runs and an initially empty
 * HashMap of entries. The constructor only assigns them, and TAG is a prefixed log tag built by
 * Logger.tagWithPrefix.
 */
package work.delayed;

import java.util.HashMap;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

public final class DelayedWorkRegistry {
  public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

  public final Scheduler scheduler;
  public final RunnableScheduler timer;
  public final HashMap entries;

  public DelayedWorkRegistry(Scheduler scheduler, RunnableScheduler timer) {
    this.scheduler = scheduler;
    this.timer = timer;
    this.entries = new HashMap();
  }
}
