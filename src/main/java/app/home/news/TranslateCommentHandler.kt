package app.home.news

/** The comment view holders' name for the comment lists' translate listener: one interface. */
typealias TranslateCommentHandler = news.CommentTranslationListener
