package items

/** A blog article that the timeline opens: [news] is what the navigator's article screen shows. */
class NewsItem(@JvmField val news: app.chat.NewsItem)
