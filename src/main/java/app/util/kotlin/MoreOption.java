/*
 * Contract for more-options entries: each one exposes a string id through getId.
 */
package app.util.kotlin;

public interface MoreOption {
	String getId();
}
