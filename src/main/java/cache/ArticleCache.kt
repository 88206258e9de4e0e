package cache

/**
 * The blog article screen's store of loaded article parts, keyed by their id; the view model
 * empties it when the screen goes away.
 */
class ArticleCache(initialCapacity: Int) : HashMap<String, Any?>(initialCapacity)
