package app.home.channellist

import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter
import app.date.DateTimeRenderer
import imageloader.ImageLoader
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import markdown.MarkdownRenderer
import app.render.ChannelPreviewMessageRenderer
import androidx.recyclerview.selection.SelectionTracker

class HomeChannelListFragment : BaseHiltFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var dateDayRendererWithTime: DateTimeRenderer
    @Inject
    lateinit var markwon: MarkdownRenderer
    @Inject
    lateinit var messageRenderer: ChannelPreviewMessageRenderer

    // Set by BaseHiltFragment's injection.
    lateinit var modelSyncer: app.sync.ChatSyncCoordinator
    lateinit var scrollHelper: ImageLoader
    lateinit var adapterHelper: app.base.FeatureManager

    /** The action mode shown while channels are selected; null when none is. */
    var pendingAction: androidx.appcompat.view.ActionMode? = null

    private val selectionController by lazy {
        ChannelSelectionController(adapter, this, viewModel.featureManager)
    }
    override val adapter: ChannelsAdapter by lazy {
        ChannelsAdapter(ChannelItemNavigator(navigator()), this, imageLoader, dateDayRendererWithTime, messageRenderer, markwon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Channel selection is only wired up when pinning or muting is available
        val holder = viewModel.featureManager
        // Without pin or mute, no selection tracker is attached and adapter.pagingState stays
        // null. Every selection call elsewhere is null-guarded for this case.
        if (holder.canPinChannels() || holder.canMuteChannels()) {
            val adapter = adapter
            val view2 = binding
            val recyclerView = view2.channelsFragmentRecyclerView
            val view3 = binding
            val keyProvider = ChannelItemKeyProvider(view3.channelsFragmentRecyclerView)
            val view4 = binding
            val lookup = ChannelItemDetailsLookup(view4.channelsFragmentRecyclerView)
            val manager = SelectionTracker<String>()
            recyclerView.addOnItemTouchListener(ChannelSelectionTouchListener(recyclerView, keyProvider, lookup, manager))
            // This reads the lazy property and creates the controller on first use, which requires
            // viewModel to be available.
            val selectionController =
                selectionController
            manager.addObserver(selectionController)
            // Set last, after the controller is registered with the manager, so the adapter's
            // selection state is fully wired before it is used.
            adapter.pagingState = manager
            return
        }
    }

    /**
     * Mutes or unmutes each of these channels for the user (the server toggles the state, and the
     * answered channel is stored); a failure goes to the error handler. Null changes none.
     */
    fun unsubscribeChannels(channelIds: List<String>?) {
        val model = viewModel
        val userId = model.sharedPrefsStorage.getUserId()
        channelIds?.forEach { channelId ->
            model.channelsRepository.muteOrUnmuteChannel(channelId, userId)
                .subscribeOn(Schedulers.io())
                .subscribe { _, error -> error?.let { model.viewModelErrorHandler.handle(it) } }
        }
    }

    override fun isAppBarContentVisible(): Boolean {
        // If we're in selection mode, clear the selection
        val controller = selectionController
        // Back handling: when channels are selected, the selection is cleared and true is returned
        // so nothing else acts on the press.
        return if (controller.selectedCount > 0) {
            controller.finishActionMode()
            true
        } else {
            false
        }
    }

}
