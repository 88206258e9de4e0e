package app.contactdetails;

import android.util.Log;

import lifecycle.LifecycleEvent;
import lifecycle.LifecycleEventType;

import stomp.StompSubscriptionManager;

/**
 * CleanupRunnable's default kind as recovered: the STOMP client's own disconnect clean-up (its
 * connection provider's streams completed, a CLOSED lifecycle event sent), a library's internals
 * under machine names. Kept out of the build.
 */
final class CleanupRunnableLibraryCases {
  static void run(int kind, Object target) {
    switch(kind) {
      default:
        StompSubscriptionManager coreButtonsLoader = ((StompSubscriptionManager)target);
        int intValue = StompSubscriptionManager.STABILITY;
        coreButtonsLoader.getClass();
        Log.d("d", "Stomp disconnected");
        ((StompSubscriptionManager)target).connectionStream().onComplete();
        ((StompSubscriptionManager)target).messageStream().onComplete();
        LifecycleEvent event = new LifecycleEvent(LifecycleEventType.CLOSED);
        ((StompSubscriptionManager)target).lifecycleStream.onNext(event);
    }
  }
}
