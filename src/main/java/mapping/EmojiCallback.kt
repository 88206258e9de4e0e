package mapping

import com.quaranix.messenger.android.io.model.receive.SearchResultEntityResponse
import mapper.toBlogItem
import mapper.toEventItem
import mapper.toFileItem
import mapper.toSearchItem
import mapper.toTimelineItem
import mapper.toWikiItem
import search.model.EntityUiModel
import search.model.SearchResultType

/** Turns one page of search hits of one result type into the rows of the result list. */
object EmojiCallback {
    /**
     * Hits of EVERYTHING are mapped by their own type name; a hit whose type has no row is left
     * out.
     */
    @JvmStatic
    fun toUiModels(content: List<SearchResultEntityResponse>, type: SearchResultType): List<EntityUiModel> =
        content.mapNotNull { hit ->
            val hitType = if (type == SearchResultType.EVERYTHING) {
                SearchResultType.values().firstOrNull { it.label == hit.typeName }
            } else {
                type
            }
            when (hitType) {
                SearchResultType.PAGE, SearchResultType.COMMUNITY -> hit.toSearchItem()
                SearchResultType.EVENT -> hit.toEventItem()
                SearchResultType.TIMELINE_POST -> hit.toTimelineItem()
                SearchResultType.BLOG_ARTICLE -> hit.toBlogItem()
                SearchResultType.WIKI_ARTICLE -> hit.toWikiItem()
                SearchResultType.FILE -> hit.toFileItem()
                else -> null
            }
        }
}
