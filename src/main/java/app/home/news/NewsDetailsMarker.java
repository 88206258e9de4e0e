/*
 * Declares an empty interface that implementing types carry as a marker.
 */
package app.home.news;

public interface NewsDetailsMarker {
}
