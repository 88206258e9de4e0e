package app.home.news

/**
 * Which timeline a timeline screen shows, under the name the timeline screens and the apps screen
 * use: the same enum as [TimelineType], so a "feedType" extra written under one name reads under
 * the other.
 */
typealias FeedType = TimelineType
