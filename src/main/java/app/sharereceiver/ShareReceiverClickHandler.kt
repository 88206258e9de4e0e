package app.sharereceiver

import androidx.fragment.app.FragmentActivity
import app.attachment.dao.ChannelRepository
import app.attachment.dao.UploadRepository
import app.base.Navigator
import app.chat.Attachment2
import app.chat.ChannelItem
import app.core2.getFileName
import app.home.channellist.ChannelClickListener
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel
import io.reactivex.disposables.CompositeDisposable
import app.error.ErrorHandler
import extensions.addTo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import observers.ConsumerObserver
import io.reactivex.rxjava3.core.Scheduler

/**
 * On channel click, queues every shared uri as a pending upload and starts its cache copy. Then it
 * either opens the channel with the shared text or sends the attachments once all copies finish.
 */
class ShareReceiverClickHandler (
    private val navigator: Navigator,
    private val channelDaoWrapper: ChannelRepository,
    private val attachmentDaoWrapper: UploadRepository,
    private val shareReceiverViewModel: ShareReceiverViewModel,
    private val dbScheduler: Scheduler,
    private val errorHandler: ErrorHandler,
    private val apiDispatcher: CoroutineContext,
    @JvmField
    public val activity: FragmentActivity
    ) : ShareToChannelClickedHandler, CoroutineScope {

    init {
        activity.application.registerActivityLifecycleCallbacks(ActivityStopCallback(this))
    }

    private val disposables = CompositeDisposable()

    override fun onChannelClick(channelItem: ChannelItem) {
        val viewModel = shareReceiverViewModel

        val attachmentIds = ArrayList<Deferred<*>>()
        val sharedUris = viewModel.sharedUris
        for (sharedUri in sharedUris.value ?: emptyList()) {
            val id = viewModel.uniqizer.generateUuid()
            val attachment = Attachment2(id, null, sharedUri.toString(), viewModel.uriHelper.toAndroidUri(sharedUri).getFileName(), viewModel.contentResolver.getType(viewModel.uriHelper.toAndroidUri(sharedUri)), null, System.currentTimeMillis(), null, null, false)
            // Registered under its new id before the copy starts, so the entry exists while the
            // copy runs.
            viewModel.pendingUploads[id] = attachment
            attachmentIds.add(
                viewModel.async {
                    viewModel.copyToCache(attachment)
                })
        }
        // Emptied after the loop so a later click does not queue the same uris again.
        sharedUris.value = emptyList()
        val sharedText = viewModel.sharedText
        // When text was shared, the copy jobs started above are not awaited on this path.
        if (!sharedText.isNullOrEmpty()) {
            val observer = ConsumerObserver<Any>(
                {
                    navigator.openChannel(activity, channelItem, sharedText)
                    activity.finishAffinity()
                },
                { throwable -> errorHandler.handle(throwable) }
            )
            // Only the first emitted draft is taken. An empty stream errors into errorHandler, and
            // the draft value itself is ignored.
            channelDaoWrapper.getDraftByChannel(channelItem.key)
                .firstOrError()
                .subscribeOn(dbScheduler)
                .subscribe(observer)
            disposables.addTo(observer)
        } else {
            // send pending uploads once all of them are prepared
            launch(CoroutineExceptionHandler { _, throwable -> errorHandler.handle(throwable) }) {
                // awaitAll throws as soon as any copy fails, which skips both sending and
                // finishing.
                val attachments = attachmentIds.awaitAll()
                attachmentDaoWrapper.sendAttachments(channelItem.key, attachments, channelDaoWrapper)
                activity.finishAffinity()
            }
        }
    }

    /**
     * The profile row opens the user's own profile, where the picture is changed; a missing
     * permission shows a toast instead.
     */
    override fun onProfileClick() {
        navigator.openContactProfileSafely(navigator.sharedPrefsStorage.getUserId())
    }

    /** Runs when the share screen stops (ActivityStopCallback): the handler itself. */
    @JvmField
    val stopHandler: ShareReceiverClickHandler = this

    /** Drops the draft lookups still running, so none opens a channel after the screen stopped. */
    fun onStop() {
        disposables.clear()
    }

    /**
     * Opens the channel with the shared text as its draft, which the channel screen puts into its
     * input; runs on the database scheduler, where the draft is written.
     */
    private fun Navigator.openChannel(activity: FragmentActivity, channelItem: ChannelItem, sharedText: String) {
        channelDaoWrapper.saveDraft(sharedText, channelItem.key)
        // The share task is finished right after, so the home screen is built anew under the channel.
        openChannel(channelItem.key, true)
    }

    // A new Job is created on every access.
    override val coroutineContext: CoroutineContext
        get() = apiDispatcher + Job()
}
