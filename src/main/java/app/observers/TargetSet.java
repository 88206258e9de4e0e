/*
 * Forwards lifecycle start, stop and destroy events to every registered image target. The set is
 * weakly keyed, so a target no longer referenced elsewhere drops out without being removed.
 */
package app.observers;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class TargetSet implements LifecycleListener {
   /**
    * Membership uses the targets' equals and hashCode; an entry disappears once the garbage
    * collector clears its key.
    */
   public final Set<Target> targets = Collections.newSetFromMap(new WeakHashMap<>());

   @Override
   public final void onStart() {
      // Iterate over a snapshot so targets may unregister while being notified.
      for (Target target : Util.getSnapshot(this.targets)) {
         target.onStart();
      }
   }

   @Override
   public final void onStop() {
      for (Target target : Util.getSnapshot(this.targets)) {
         target.onStop();
      }
   }

   @Override
   public final void onDestroy() {
      // Destroy notifies the targets but does not empty the set.
      for (Target target : Util.getSnapshot(this.targets)) {
         target.onDestroy();
      }
   }
}
