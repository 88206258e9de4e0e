/*
 * Marker interface with no members, giving feed entries one common type.
 */
package app.home.news;

public interface FeedEntry {
}
