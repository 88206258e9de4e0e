/*
 * Lets an object report its updatedId as a long value.
 */
package app.sync;

public interface UpdatedIdProvider {
    long getUpdatedId();
}
