/*
 * IdTarget for an attachment; a null id throws right after the base constructor has run.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentTarget extends IdTarget {
   public AttachmentTarget(String id) {
      super(id);
      Intrinsics.checkNotNullParameter(id, "id");
   }
}
