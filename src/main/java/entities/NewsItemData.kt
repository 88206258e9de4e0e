package entities

import app.chat.NewsItem

/**
 * Builds the blog article that a timeline item points to from its article parameters. The blog
 * screen loads the article by its id, app and sender; the app key names the app's kind, which the
 * article itself does not keep.
 */
object NewsItemData {
    /** An article with no id, for an item that carries no article parameters. */
    @JvmField val EMPTY = NewsItem("")

    operator fun invoke(id: String, appId: String?, senderId: String?, appKey: String? = null): NewsItem =
        NewsItem(id, appId, senderId)
}
