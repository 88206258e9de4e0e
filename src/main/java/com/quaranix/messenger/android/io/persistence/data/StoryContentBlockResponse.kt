package com.quaranix.messenger.android.io.persistence.data

/**
 * One content block of a story; [type] names the kind of block and picks the subclass when the
 * JSON is read, [data] holds what that kind carries.
 */
sealed class StoryContentBlockResponse(
    open val type: String,
    open val data: ContentBlockDataResponse?,
)

/** The data of a story content block, one subclass a kind of block. */
sealed class ContentBlockDataResponse

/** A block of a kind this app does not know; only its type is kept. */
data class UnknownStoryContentBlockResponse(
    override val type: String,
) : StoryContentBlockResponse(type, null)
