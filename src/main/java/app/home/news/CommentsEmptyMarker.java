package app.home.news;

import app.json.NewsItem;

/**
 * Handles the clicks on a row of the news list: the row itself and its sender.
 */
public interface CommentsEmptyMarker {
    /** Opens the article of the row. */
    void onNewsItemClicked(NewsItem item);

    /** Opens the profile or page of the row's sender. */
    void onSenderClicked(NewsItem item);
}
