/*
 * Minimal contract for a search result: a string id, which SearchableItemWrapper returns as its
 * list key.
 */
package search;

public interface Searchable {
    String getId();
}
