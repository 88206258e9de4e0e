/*
 * Has no members, so it only tags the types that implement it.
 */
package app.comments.wiki;

public interface WikiMarker {
}
