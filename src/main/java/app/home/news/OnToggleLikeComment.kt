package app.home.news

/** A screen of comments that likes a comment, or takes the like back, when its like button is tapped. */
interface OnToggleLikeComment {
    fun onToggleLike(item: CommentListItem)
}
