/*
 * Directions for ordering by updatedId, each carrying the sort text that is sent to the API.
 */
package app.sync;

import app.event.EventRegistry;

public enum SortDirection {
    FORWARD("updatedId,ASC"),
    BACKWARD("updatedId,DESC"),
    NO_DIRECTION("");
    
    public static final EventRegistry Companion = new EventRegistry(2, 0);
    public final String apiSortValue;

    SortDirection(String apiSortValue) {
        this.apiSortValue = apiSortValue;
    }
}
