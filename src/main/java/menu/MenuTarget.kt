package menu

import app.util.kotlin.MoreOption

/**
 * The timeline item a header's more-options menu acts on, keyed by the item's id.
 */
class MenuTarget(private val itemId: String?) : MoreOption {
    override fun getId(): String = itemId.orEmpty()
}
