package core

import app.base.Navigator

/**
 * Opens the sub-comment screen for a comment with no header user (slug and id left null).
 * showFreezeComments shows the comments as locked; allowWritingComments shows the input.
 */
fun Navigator.openSubCommentDefaults(
        parentComment: String?,
        showFreezeComments: Boolean?,
        allowWritingComments: Boolean?
) = openSubCommentActivity(parentComment, showFreezeComments, allowWritingComments)
