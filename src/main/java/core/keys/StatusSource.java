/*
 * A marker interface that adds no members to okio's Source byte stream.
 */
package core.keys;

public interface StatusSource extends okio.Source {
}
