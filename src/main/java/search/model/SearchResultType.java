/*
 * Lists the search result kinds, each with a string label and a position.
 */
package search.model;

public enum SearchResultType {
    EVERYTHING("unsupported", 0),
    PAGE("page", 1),
    COMMUNITY("workspace", 2),
    EVENT("event", 3),
    TIMELINE_POST("timeline-item", 4),
    BLOG_ARTICLE("blog-article", 5),
    WIKI_ARTICLE("wiki-article", 6),
    FILE("file", 7);

    public final String label;
    /**
     * Positions run 0 to 7 in declaration order, matching each constant's ordinal.
     */
    public final int position;

    SearchResultType(String label, int position) {
        this.label = label;
        this.position = position;
    }
}
