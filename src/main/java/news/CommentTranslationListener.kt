package news

import app.home.news.CommentListItem

/**
 * Told when the user taps a comment's translate action; the comment lists hand it on to their
 * view holders (which know it as TranslateCommentHandler).
 */
fun interface CommentTranslationListener {
    fun translate(item: CommentListItem)
}
