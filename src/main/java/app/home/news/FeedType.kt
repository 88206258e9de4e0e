package app.home.news

/**
 * Which timeline a timeline screen shows: the signed-in user's own feed, or the feed of one app
 * opened on its own.
 */
enum class FeedType {
    PERSONAL_TIMELINE,
    SINGLE_APP
}
