/*
 * Shows one timeline item above its comments, which live in a CommentsFragment inside a bottom
 * sheet. onCreate wires that fragment to the view model's LiveData: like state, source flag,
 * bookmark state and the like, bookmark and subscription buttons. It also starts a refresh of the
 * item and shows each loaded entry through showItem, which picks a detail fragment by item type.
 * Shared community, page and event items are opened by observing the matching target LiveData and
 * then asking the view model to load that target by slug. View time is recorded on resume and
 * pause, and back first collapses a fully expanded comments sheet.
 */
package com.quaranix.messenger.android.feature.home.timeline.details

import app.apps.ui.InjectableActivity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import core.openSubCommentDefaults
import app.chat.Sender
import app.chat.TimelineItem
import com.quaranix.bito.engage.android.R
import app.ui.binding.TimelineDetailsBinding
import app.ui.binding.ToolbarDetailScreenBinding
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hoc081098.viewbindingdelegate.viewBinding
import app.channel.contacts.TextCallback
import java.util.Calendar
import app.json.TimelineMentionsItem
import kotlinx.coroutines.launch
import timeline.TimelineAuthorClickListener
import timeline.TimelineItemCallback
import app.timeline.details.OnClickDetailsTimelineItem
import timelinedetails.SharedEventHolder
import globalsearch.SwitchClickListener

/**
 * Implements the text, item, details-click and author-click callbacks, so the shown fragments can
 * route taps back here.
 */
class TimelineDetailsActivity : InjectableActivity(R.layout.activity_timeline_details, 22), TextCallback,
    TimelineItemCallback, OnClickDetailsTimelineItem, TimelineAuthorClickListener {

    /**
     * Scoped to this activity by viewModels(), so it lives across configuration changes.
     */
    val viewModel: TimelineDetailsViewModel by viewModels()
    val binding by viewBinding(TimelineDetailsBinding::bind)
    private val toolbarBinding by viewBinding(ToolbarDetailScreenBinding::bind)

    /** The item the screen shows, with its comments, once it has loaded. */
    val rootSection: app.chat.TimelineEntry? get() = viewModel.timelineItemResult.value

    /**
     * Runs on every resume and replaces the fragment's callback instead of adding one. Each
     * comment count change launches TimelineDetailsSaveCoroutine on the view model's scope with
     * that count.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()

        (supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment)
            .onCommentCountChanged = { count -> viewModel.launch(block = app.timeline.details.TimelineDetailsSaveCoroutine(viewModel, count, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
    }

    override fun handleItem(timelineItem: TimelineMentionsItem) {
        // Both calls get the mention's timeline item, and each runs in its own coroutine on the
        // view model's scope.
        viewModel.launch { viewModel.timelineInteractor.clearRelevantShare(timelineItem.timelineItem) }
        viewModel.launch { viewModel.timelineInteractor.shareRelevance(timelineItem.timelineItem) }
    }

    override fun onBackPressed() {
        // Try collapsing bottom sheet first
        val collapsed = binding.fragmentContainer.let {
            val bottomSheet = BottomSheetBehavior.from(it)
            // Back is handled here only when the sheet is expanded and full height. Example: with
            // the sheet STATE_COLLAPSED, the input is cleared and normal back handling runs.
            if (bottomSheet.state != BottomSheetBehavior.STATE_EXPANDED || it.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                val fragment =
                    supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                fragment.clearInput()
                return@let false
            }
            // When the sheet settles collapsed, the callback added in onCreate also clears the
            // input.
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            true
        }

        if (!collapsed) super.onBackPressed()
    }

    /**
     * Observes the target for the item's type and loads it by its slug.
     */
    fun openTimelineItem(timelineItem: TimelineItem) {
        // Catches only what is thrown here synchronously; a failure inside the coroutine that
        // loadItemBySlug launches does not reach this catch.
        try {
            when(timelineItem.type) {

                TimelineItemType.COMMUNITY -> {
                    // Earlier observers are removed first, so the target opens once per call.
                    viewModel.communityTarget.removeObservers(this)
                    // The handler gets this activity, the item and the value the view model posts
                    // for it.
                    viewModel.communityTarget.observe(this) {
                        app.timeline.details.TimelineDetailsActionHandler(this, timelineItem, 0).invoke(it)
                    }

                    // With no slug the method returns; the new observer stays registered, but
                    // nothing is loaded.
                    viewModel.loadItemBySlug(timelineItem.data?.workspace?.target?.params?.slug ?: return, TimelineItemType.COMMUNITY)
                }
                TimelineItemType.PAGE -> {
                    viewModel.pageTarget.removeObservers(this)
                    viewModel.pageTarget.observe(this) {
                        app.timeline.details.TimelineDetailsActionHandler(this, timelineItem, 1).invoke(it)
                    }
                    viewModel.loadItemBySlug(timelineItem.data?.page?.target?.params?.slug ?: return, TimelineItemType.PAGE)          }
                TimelineItemType.EVENT -> {
                    viewModel.eventTarget.removeObservers(this)
                    viewModel.eventTarget.observe(this) {
                        app.timeline.details.TimelineDetailsActionHandler(this, timelineItem, 2).invoke(it)
                    }
                    // An event's slug sits directly on data.event, not under target.params as for
                    // community and page items.
                    viewModel.loadItemBySlug(timelineItem.data?.event?.slug ?: return, TimelineItemType.EVENT)          }
                else -> {}
            }

        } catch (e: Exception) {
            // Registers the no-permission toast.
            showGenericError()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume passes 0 and pause passes the current time in milliseconds; recordViewTime
        // ignores both when view-time tracking is off.
        viewModel.recordViewTime(0)
        // The tracked screen name depends on whether the item was opened as a story.
        val state = if(viewModel.isStory) "Comms post detail" else "Timeline post detail"
        viewModel.mixpanelManager.trackStateChange(state)
    }

    override fun onPause() {
        super.onPause()
        viewModel.recordViewTime(Calendar.getInstance().timeInMillis)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra("openSubComment", false)) {
            // Null when the extra is missing; the value is passed on as it is.
            val commentid = intent.getStringExtra("mainCommentId")
            navigator.openSubCommentDefaults(commentid, false, true)
        }

        setSupportActionBar(toolbarBinding.toolbar)
        // The bar shows the back button at its start; the action bar's own title (the app's
        // name), which Toolbar lays out before it, stays off, as on the other detail screens.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Finishes the screen directly, without the sheet handling of onBackPressed.
        toolbarBinding.backButton.setOnClickListener { finish() }

        // The observer does nothing; it only keeps isRefreshing observed while this activity is
        // started.
        viewModel.isRefreshing.observe(this) { }

        (supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).let { fragment ->

            viewModel.timelineItemState.observe(fragment) { fragment.setComponentsEnabled(it) }

            // Observed with the fragment as owner, so these updates stop with the fragment's
            // lifecycle.
            viewModel.timelineItemSource.observe(fragment, fragment::handleCommentsState)
            viewModel.timelineItemData.observe(fragment, fragment::handleBookmarkToggleState)

            // Only when the session may like does a tap on the whole social component open the
            // likes list.
            if(viewModel.featureManager.sessionStore.canLike()) {
                fragment.binding.socialComponents.setOnClickListener {
                    fragment.toLikes(timelineItemId = viewModel.timelineItemId)
                }
            }

            fragment.binding.socialComponents.run {
                // Tapping the like control or the like count opens the likes list rather than
                // toggling a like.
                setOnLikeClickListener {
                    fragment.toLikes(timelineItemId = viewModel.timelineItemId)
                }
                setOnLikeCountListener {
                    fragment.toLikes(timelineItemId = viewModel.timelineItemId)
                }
                setOnToggleSubscriptionClickListener {
                    // Does nothing until the item has loaded.
                    viewModel.timelineItemData.value?.let {
                        viewModel.launch { viewModel.timelineInteractor.toggleSubscription(it) }
                    }
                }

                setOnToggleBookmarkClickListener {
                    viewModel.timelineItemData.value?.let {
                        // The bookmark call also gets whether bookmarks are enabled for this
                        // feature set.
                        viewModel.launch { viewModel.timelineInteractor.toggleBookmark(it, viewModel.featureManager.isBookmarkEnabled()) }
                    }
                }
            }
            // A tap on its comments opens the comments sheet, or closes the opened one.
            fragment.binding.socialComponents.binding.commentLayout.setOnClickListener(SwitchClickListener(this, 23, fragment))

            // Clears the input whenever the sheet settles collapsed, whether by drag, back press
            // or code.
            BottomSheetBehavior.from(binding.fragmentContainer)
                .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) fragment.clearInput()
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
        }

        // Runs on every creation, including after recreation, for the id taken from saved state.
        viewModel.launch { viewModel.timelineInteractor.refreshTimelineItem(viewModel.timelineItemId) }
        // commentsState is a switchMap, so this observer, though empty, keeps the comments query
        // subscribed.
        viewModel.commentsState.observe(this) { }
        // A null entry is ignored, and every non-null entry is shown again.
        viewModel.timelineItemResult.observe(this) { entry -> entry?.let { showItem(it) } }
        viewModel.likesState.observe(this, ::handleLikeToggleState)
        viewModel.bookmarkState.observe(this, ::handleBookmarkToggleState)
    }

    /**
     * Shows the loaded item in the fragment of its type, above its comments, as
     * TimelineDetailsCallback's case 1 does (left out of the build with its loader hub).
     */
    private fun showItem(entry: app.chat.TimelineEntry) {
        (supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).setCommentable(entry.item)
        // An existing content fragment is reused, so the fragment type is chosen only from the
        // first entry shown. Example: a POST with a relevantShare gets SharedPostFragment, and
        // PAGE and COMMUNITY both get TimelineSharedPageFragment.
        val content = supportFragmentManager.findFragmentById(R.id.detailsFragmentContainer) as app.timeline.details.SharedContentFragment?
            ?: when (entry.item.type) {
                TimelineItemType.POST -> if (entry.item.relevantShare != null) app.timeline.details.SharedPostFragment() else app.timeline.details.PostFragment()
                TimelineItemType.PAGE, TimelineItemType.COMMUNITY -> app.timeline.details.TimelineSharedPageFragment()
                TimelineItemType.STORY_POST -> app.timeline.details.StoryPostFragment()
                TimelineItemType.EVENT -> app.timeline.details.SharedEventFragment()
                TimelineItemType.WIKI -> app.timeline.details.WikiDetailsFragment()
                else -> app.timeline.details.SharedPostFragment()
            }.also { supportFragmentManager.beginTransaction().replace(R.id.detailsFragmentContainer, it).commitNow() }
        // The entry is passed with an empty mentions list.
        content.showTimelineItem(app.timeline.details.TimelineItemWithMentions(entry, emptyList<Any>()))
    }

    private fun handleLikeToggleState(state: SharedEventHolder?) {
    }

    private fun handleBookmarkToggleState(state: SharedEventHolder?) {
    }

    fun showGenericError() {
        // Earlier observers are removed first, so each message shows its toast once.
        viewModel.noPermissionMessage.removeObservers(this)
        // If the message already has a value, it is delivered as soon as this observer is active,
        // so the toast can show right away.
        viewModel.noPermissionMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openSenderTarget(sender: Sender) {
        try {
            // Any navigation failure ends in the no-permission toast.
            navigator.openSenderTarget(sender)
        } catch (e: Exception) {
            showGenericError()
        }
    }

    override fun onAuthorClick(sender: Sender) {
        openSenderTarget(sender)
    }

    /** A tap on a shared wiki article opens the article through the deep-link router. */
    override fun onClickArticle(context: android.content.Context, item: app.timeline.details.TimelineItemWithMentions) {
        // Goes through accept, so a failure to handle the URL reaches the error handler instead of
        // the screen.
        accept(navigator.articleUrl(item.timeline?.item?.data?.article?.articleTarget?.params))
    }

    /** A tap on a shared page opens the page once the user may see it. */
    override fun onClickPageFallback(item: app.timeline.details.TimelineItemWithMentions) {
        // An entry with no item does nothing.
        openTimelineItem(item.timeline?.item ?: return)
    }

    override fun accept(url: String) {
        try {
            // Any exception is passed to the view model's error handler and does not reach the
            // activity.
            appState.handleUrl(url)
        } catch (ex: Exception) {
            viewModel.viewModelErrorHandler.handleError(ex)
        }
    }
}
