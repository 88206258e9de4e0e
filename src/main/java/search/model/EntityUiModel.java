package search.model;

/**
 * A row of the search result list: a header, a found entity, a suggestion or the footer. Rows are
 * compared by equality when the list is updated.
 */
public interface EntityUiModel {
}
