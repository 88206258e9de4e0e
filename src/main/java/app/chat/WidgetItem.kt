package app.chat

import com.quaranix.messenger.android.io.persistence.data.WidgetSettings

/**
 * A row of the memory database's `widget` table: one widget of a page or article layout, in its
 * slot and priority, with its parsed settings and the revision of the article it belongs to.
 */
data class WidgetItem(
    @JvmField val id: String,
    @JvmField val parentId: String?,
    @JvmField val parentType: String?,
    @JvmField val contentType: ContentType?,
    @JvmField val key: String?,
    @JvmField val slot: String?,
    @JvmField val priority: Int,
    @JvmField val settings: WidgetSettings?,
    @JvmField val revisionNumber: Int? = null,
)
