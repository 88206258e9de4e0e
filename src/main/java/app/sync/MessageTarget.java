/*
 * IdTarget for a message; a null id throws right after the base constructor has run.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class MessageTarget extends IdTarget {
   public MessageTarget(String id) {
      super(id);
      Intrinsics.checkNotNullParameter(id, "id");
   }
}
