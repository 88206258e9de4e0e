/*
 * Each extension turns one search hit response into the row entity of one type, reading only the
 * fields that row shows. EmojiCallback.toUiModels picks the mapper by the hit's result type. Page
 * and community hits share toSearchItem, and blog and wiki articles fill the same fields in the
 * same order.
 */
package mapper

import com.quaranix.messenger.android.io.model.receive.SearchResultEntityResponse
import search.model.SearchBlogArticleEntity
import search.model.SearchEventEntity
import search.model.SearchFileEntity
import search.model.SearchSenderEntity
import search.model.SearchTimelinePostEntity
import search.model.SearchWikiArticleEntity

/**
 * Row models of the global search's hits. The rows take no nulls, so a missing string becomes ""
 * and a missing time 0; a sender hit is opened by its slug, else by its id.
 */
fun SearchResultEntityResponse.toSearchItem(): SearchSenderEntity = SearchSenderEntity(
    displayName.orEmpty(),
    imageUrls?.avatar.orEmpty(),
    displayNameInitials.orEmpty(),
    typeName.orEmpty(),
    slug ?: id
)

/**
 * Fills the same fields as toSearchItem, for the event row.
 */
fun SearchResultEntityResponse.toEventItem(): SearchEventEntity = SearchEventEntity(
    displayName.orEmpty(),
    imageUrls?.avatar.orEmpty(),
    displayNameInitials.orEmpty(),
    typeName.orEmpty(),
    slug ?: id
)

/**
 * sender goes in as the whole object, where the other mappers read single fields of it.
 */
fun SearchResultEntityResponse.toTimelineItem(): SearchTimelinePostEntity =
    SearchTimelinePostEntity(id, sender, displayName.orEmpty(), modified ?: 0L, description.orEmpty())

/**
 * The author id prefers the hit's own senderId, then the sender object's id, then "". For example,
 * a null senderId with sender.id "u7" gives "u7", and if both are missing the result is "".
 */
fun SearchResultEntityResponse.toBlogItem(): SearchBlogArticleEntity = SearchBlogArticleEntity(
    modified ?: 0L,
    displayName.orEmpty(),
    sender?.displayName.orEmpty(),
    senderId ?: sender?.id.orEmpty(),
    appId.orEmpty(),
    id
)

fun SearchResultEntityResponse.toWikiItem(): SearchWikiArticleEntity = SearchWikiArticleEntity(
    modified ?: 0L,
    displayName.orEmpty(),
    sender?.displayName.orEmpty(),
    senderId ?: sender?.id.orEmpty(),
    appId.orEmpty(),
    id
)

/**
 * The argument order differs from the article rows: time, id, parent id, author id, title, author
 * name. A missing parentId becomes "".
 */
fun SearchResultEntityResponse.toFileItem(): SearchFileEntity = SearchFileEntity(
    modified ?: 0L,
    id,
    parentId.orEmpty(),
    senderId ?: sender?.id.orEmpty(),
    displayName.orEmpty(),
    sender?.displayName.orEmpty()
)
