package pageinfo

import com.quaranix.messenger.android.io.persistence.data.Page

/** How the user follows a page: subscribed, subscribed by the page itself, or not at all. */
enum class PageFlow {
    SUBSCRIBED,
    AUTO_SUBSCRIBED,
    UNSUBSCRIBED;

    companion object {
        /** The page's flow; null while the page has not loaded. */
        @JvmStatic
        fun of(page: Page?): PageFlow? = when {
            page == null -> null
            page.autoSubscribe -> AUTO_SUBSCRIBED
            page.subscribed -> SUBSCRIBED
            else -> UNSUBSCRIBED
        }
    }
}
