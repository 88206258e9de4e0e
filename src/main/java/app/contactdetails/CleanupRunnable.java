/*
 * An RxJava Action that runs one of two cleanup steps, chosen by kind. Kind 0 posts false to the
 * view model's saving flag. Kind 1 resets the tracker's model syncer and, if the service
 * connection is bound, unbinds it. An unbind failure is logged, and the bound flag ends up false
 * either way. Any other kind throws IllegalArgumentException.
 */
package app.contactdetails;

import android.util.Log;

import app.di2.WebSocketServiceConnection;

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;


import logging.Logger;

import app.core2.SessionLifecycleTracker;


public final class CleanupRunnable implements Action {
  
  // Selects which kind of object target is and what runs on it.
  public final int kind;
  
  public final Object target;

  public CleanupRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    Object target = this.target;
    // The target must match the kind: kind 0 casts it to ContactDetailsViewModel and kind 1 to
    // SessionLifecycleTracker, so a mismatch fails with ClassCastException.
    switch(kind) {
      case 0:
        ContactDetailsViewModel model = (ContactDetailsViewModel) target;
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.isSaving().postValue(Boolean.FALSE);
        return;

      case 1:
        Intrinsics.checkNotNullParameter((SessionLifecycleTracker)target, "this$0");
        ((SessionLifecycleTracker)target).getModelSyncer().reset();
        WebSocketServiceConnection connection = ((SessionLifecycleTracker)target).getServiceStarter();
        // Unbinding is tried only while the connection reports itself bound.
        if (connection.isBound()) {
          try {
            connection.getContext().unbindService(connection);
          }
          catch (Throwable th1) {
            // If logging itself throws, the finally block still clears the bound flag before that
            // exception leaves run.
            try {
              Logger.instance.error(th1);
            }
            finally {
              connection.setBound(false);
            }
          }
          // This also clears the flag after a successful unbind, so a later run skips the unbind
          // call.
          connection.setBound(false);
        }
        return;
      default:
        throw new IllegalArgumentException("CleanupRunnable kind " + kind);
    }
  }
}
