/*
 * Base class that stores an id string without checking it; AttachmentTarget and MessageTarget add
 * the non-null check.
 */
package app.sync;

public abstract class IdTarget {
   public final String id;

   public IdTarget(String id) {
      this.id = id;
   }
}
