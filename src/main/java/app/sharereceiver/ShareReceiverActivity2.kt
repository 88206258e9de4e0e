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
import disposable.DisposableBag
import app.error.ErrorHandler
import extensions.DisposableExtensions
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import observers.ConsumerObserver
import rx.ApiScheduler

/**
 * On channel click, queues every shared uri as a pending upload and starts its cache copy. Then it
 * either opens the channel with the shared text or sends the attachments once all copies finish.
 */
class ShareReceiverActivity2 (
    private val navigator: Navigator,
    private val channelDaoWrapper: ChannelRepository,
    private val attachmentDaoWrapper: UploadRepository,
    private val shareReceiverViewModel: ShareReceiverViewModel,
    private val dbScheduler: ApiScheduler,
    private val errorHandler: ErrorHandler,
    private val apiDispatcher: CoroutineContext,
    public val activity: FragmentActivity
    ) : ChannelClickListener, CoroutineScope {

    init {
        activity.application.registerActivityLifecycleCallbacks(ActivityStopCallback(this))
    }

    private val disposables = DisposableBag()

    override fun onClick(channelItem: ChannelItem) {
        val viewModel = shareReceiverViewModel

        val attachmentIds = ArrayList<Deferred<*>>()
        val sharedUris = viewModel.sharedUris
        for (sharedUri in sharedUris.value ?: emptyList()) {
            val id = viewModel.uniqizer.generateUuid()
            val attachment = Attachment2(id, sharedUri.toString(), sharedUri.getFileName(), viewModel.contentResolver.getType(viewModel.uriHelper.toAndroidUri(sharedUri)), System.currentTimeMillis(), false, 930)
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
            DisposableExtensions.add(disposables, observer)
        } else {
            // send pending uploads once all of them are prepared
            launch {
                // awaitAll throws as soon as any copy fails, which skips both sending and
                // finishing.
                val attachments = attachmentIds.awaitAll()
                attachmentDaoWrapper.sendAttachments(channelItem.key, attachments)
                activity.finishAffinity()
            }
        }
    }

    // A new Job is created on every access.
    override val coroutineContext: CoroutineContext
        get() = apiDispatcher + Job()
}
