/*
 * Adapts one object to three Android listener interfaces (swipe-to-refresh, keyboard rich-content
 * commit and tab-title configuration) and adds a link-click forwarder, sending each call to the
 * screen or view held in owner. The integer kind decides which owner type is expected, so a caller
 * must pair kind with a matching owner or the cast throws ClassCastException. Tab configuration
 * ignores kind and always casts owner to the page subscription activity. Each branch reads the
 * owner's view model or listener at call time and caches nothing.
 */
package app.notifications

import android.os.BaseBundle
import android.os.Bundle

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionActivity
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType
import com.quaranix.messenger.android.views.EditTextWithCommitContent
import com.quaranix.messenger.android.views.InputBox

import app.attachments.BaseMessageView
import app.attachments.LinkTextView
import app.pages.PageListFragment
import app.pages.PagesLoadBlock
import timeline.TimelineFragment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callback shared by several listener types; [kind] selects the behaviour
 * for the methods that serve more than one listener.
 */
class MultiCallback(
    val owner: Any?,
    val kind: Int,
) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener,
    androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener,
    com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(
        tab: com.google.android.material.tabs.TabLayout.Tab,
        position: Int,
    ) {
        val activity = owner as PageSubscriptionActivity
        val bundle: BaseBundle? = (activity.pagerAdapter.fragments[position] as androidx.fragment.app.Fragment).arguments
        // The fragment at the same pager position supplies the title, so tab and page stay paired;
        // a missing arguments bundle or key falls back to ALL, while a string naming no
        // PageLocalType constant makes valueOf throw.
        val localType = PageLocalType.valueOf(bundle?.getString("pageLocalType") ?: "ALL")
        val title =
            when (localType) {
                PageLocalType.ALL -> activity.getString(R.string.page_tab_all)
                PageLocalType.SUBSCRIBED -> activity.getString(R.string.page_tab_subscribed)
            }
        tab.setText(title)
    }

    override fun onCommitContent(
        contentInfo: androidx.core.view.inputmethod.InputContentInfoCompat,
        flags: Int,
        options: Bundle?,
    ): Boolean =
        when (kind) {
            2 -> {
                val activity = owner as CreateTimelineItemActivity
                try {
                    // Permission is requested before the URI is passed on so that the receiver can
                    // read it; any failure is logged, and returning false tells the input
                    // connection the content was not taken.
                    contentInfo.requestPermission()
                    activity.viewModel.addFromContentUri(true, contentInfo.contentUri)
                    true
                } catch (e: Throwable) {
                    timber.log.Timber.e(e)
                    false
                }
            }

            // Delegates to the view's own listener and returns its answer unchanged.
            5 -> (owner as EditTextWithCommitContent).commitContentListener.onCommitContent(contentInfo, flags, options)

            else -> {
                val box = owner as InputBox
                try {
                    contentInfo.requestPermission()
                    // The listener is optional: with none set, the content is still reported as
                    // consumed.
                    box.onInputBoxListener?.onContentCommitted(contentInfo.contentUri)
                    true
                } catch (e: Throwable) {
                    timber.log.Timber.e(e)
                    false
                }
            }
        }

    override fun onRefresh() {
        when (kind) {
            0 -> {
                val fragment = owner as NotificationsFragment
                val notificationsModel = fragment.viewModel
                // Queues the list load and then the count load on the same view model; neither
                // launch waits for the other.
                notificationsModel.launch(block = NotificationsLoadBlock(notificationsModel, null))
                val countModel = fragment.viewModel
                countModel.launch(block = NotificationsCountBlock(countModel, null))
            }

            1 -> (owner as TimelineFragment).viewModel.refreshTimeline(true)

            else -> {
                val fragment = owner as PageListFragment
                val model = fragment.viewModel
                // Sets refreshState before the load is queued on the IO dispatcher, so its
                // observers see the refresh start first.
                model.refreshState.setValue(true)
                model.viewModelScope.launch(Dispatchers.IO, block = PagesLoadBlock(model, null))
            }
        }
    }

    /**
     * Passes the clicked URL to the link view's onLinkClicked; any other owner type fails the
     * cast.
     */
    fun h(url: String) {
        val view: BaseMessageView = owner as LinkTextView
        view.onLinkClicked.invoke(url)
    }
}
