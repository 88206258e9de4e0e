/*
 * Base type for topics; each subtype shown supplies one fixed destination path through
 * getDestination.
 */
package app.sync;

public abstract class TopicDestination {
   public abstract String getDestination();
}
