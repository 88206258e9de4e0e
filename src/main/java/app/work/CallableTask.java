/*
 * Uses an integer kind to pick how to cast three untyped slots and what to compute in call. Kind 0
 * reads work data through a repository. Any other kind wraps a callable and submits it to a
 * delegating executor.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.measurement.h3_2;

import executors.DelegatingExecutor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable<Object> {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public CallableTask(int kind, Object first, Object second, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override public final Object call() {
    int kind = this.kind;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;

    // Every kind other than 0 falls to the executor branch, so slots that do not match their kind
    // fail with ClassCastException.
    switch(kind) {
      case 0: {
          AppRepository repo = (AppRepository)first;
          ArrayList list = (ArrayList)second;
          String id = (String)third;

          WorkDatabase db = repo.workDatabase;
          // The tags are appended to the caller's list as a side effect before the spec lookup, so
          // the list is filled even though only the spec is returned.
          list.addAll(app.pages.A().getTags(id));
          return db.z().getWorkSpec(id);
      }
      default: {
        DelegatingExecutor exec = (DelegatingExecutor)first;
        Callable c2 = (Callable)second;
        h3_2 task = (h3_2)third;

        // Runs as TaskRunnableLibraryCases kind 28, which completes the holder's future. The future
        // returned by submit is returned.
        TaskRunnableLibraryCases r2 = new TaskRunnableLibraryCases(c2, 28, task);
        return exec.delegate.submit(r2);
      }
    }
  }
}
