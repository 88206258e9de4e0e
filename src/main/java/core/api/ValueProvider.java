/*
 * Declares one no-argument method that returns an untyped Object.
 */
package core.api;

public interface ValueProvider {
    Object provide();
}
