/*
 * An empty interface: implementing it adds no members or behaviour, only a type that code can test
 * for.
 */
package app.home.news;

public interface NewsMarker {
}
