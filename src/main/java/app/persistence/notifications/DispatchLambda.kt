/*
 * A one-argument function object whose behavior is chosen by the kind number given at
 * construction, with receiver and argument cast to whatever that kind expects. invoke branches on
 * kind and either handles the value itself (web file-chooser permission result, download-state
 * mapping, community info binding) or passes it to applyScroll, onTitleChanged or onTranslations,
 * which branch on kind again. The constructor takes Any?, so a mismatch between kind and the
 * receiver or argument types only shows up as a ClassCastException when the function is called.
 * The one piece of state kept across calls is membersObserved, used by kind 17.
 */
package app.persistence.notifications

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.paging.PagedList
import app.channel.contacts.AttachmentDownloadState as DownloadResult
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import communities.CommunityInfoFragment
import app.contactdetails.ContactDetailsFragment
import app.contactdetails.DetailsInfo as ContactField
import app.ui.binding.CommunityInfoBinding
import app.ui.binding.ViewTagBinding as ItemCategoryBinding
import app.sync.FileTransferStatus as DownloadState
import app.sync.IdleUploadState
import app.sync.PostTopic
import globalsearch.GlobalSearchFragment
import globalsearch.GlobalSearchTranslationsUiModel as GlobalSearchTranslationsUIModel
import java.io.File
import java.io.IOException
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import app.channel.ui.ChannelScreenState as MessageScroller
import app.channel.ui.ScrollTarget
import app.chat.Contact
import search.model.SearchResultType as SearchType
import timber.log.Timber
import toast.ToastHelper
import app.base.UiModel
import app.webview.chooser.FileChooserClient as WebFileChooser

class DispatchLambda(val receiver: Any?, val kind: Int, val argument: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Set on the first kind 17 call, so each later community update from this instance skips
     * adding the members observer again.
     */
    private var membersObserved = false

    fun applyScroll(view: View) {
        // Kind 8 expects receiver to be the scroller and argument an Int position; the else branch
        // (kind 9 from invoke) expects receiver to be a PagedList and argument the scroller.
        when (kind) {
            8 -> {
                val scroller = receiver as MessageScroller
                // The jump to the first unread message happens only while the target is still
                // SCROLL_TO_FIRST_UNREAD_MESSAGE.
                if (scroller.scrollTarget == ScrollTarget.SCROLL_TO_FIRST_UNREAD_MESSAGE) {
                    val position = argument as Int
                    // A negative position is clamped, so -1 scrolls to 0.
                    scroller.scrollToPosition(if (position >= 0) position else 0)
                    // Switching the target makes the unread jump one-shot and hands later updates
                    // to the last-message rule below.
                    scroller.scrollTarget = ScrollTarget.SCROLL_TO_LAST_MESSAGE
                }
            }

            else -> {
                // An empty list skips scrolling. Otherwise position 0 is used when the target is
                // SCROLL_TO_LAST_MESSAGE.
                if ((receiver as PagedList<*>).size > 0) {
                    val scroller = argument as MessageScroller
                    if (scroller.scrollTarget == ScrollTarget.SCROLL_TO_LAST_MESSAGE) {
                        scroller.scrollToPosition(0)
                    }
                }
            }
        }
    }

    fun onTranslations(uiModel: UiModel?) {
        // Only kind 26 does anything here; other kinds return without touching the UI.
        when (kind) {
            26 -> {
                val fragment = receiver as GlobalSearchFragment
                // Clearing first means each translation update rebuilds the chips instead of
                // adding duplicates.
                fragment.binding.chipGroup.removeAllViews()
                val translations = uiModel as GlobalSearchTranslationsUIModel
                // The EVERYTHING chip gets the icon for a null type and is the only chip added
                // with true as its last argument.
                val defaultIcon = fragment.getSearchTypeIcon(null)
                fragment.addSearchTypeChip(
                    defaultIcon,
                    translations.everything ?: "",
                    SearchType.EVERYTHING,
                    true
                )

                // A null list leaves only the EVERYTHING chip. Types are added in ascending
                // position order.
                val types = argument as List<SearchType>?
                types?.sortedBy { it.position }?.forEach { type ->
                    val key = type.label
                    // Unknown keys fall back to the "everything" icon
                    val iconType = try {
                        // first throws NoSuchElementException when no label matches, which the
                        // catch turns into the fallback.
                        SearchType.values().first { it.label == key }
                    } catch (e: Exception) {
                        SearchType.EVERYTHING
                    }
                    val icon = fragment.getSearchTypeIcon(iconType)
                    // Types whose icon comes back null get no chip.
                    if (icon != null) {
                        // The label is picked by ordinal, so a type with ordinal 2 shows
                        // translations.communities. An ordinal above 7 throws and stops the
                        // remaining chips from being added.
                        val label = when (type.ordinal) {
                            0 -> translations.everything
                            1 -> translations.pages
                            2 -> translations.communities
                            3 -> translations.events
                            4 -> translations.timelinePosts
                            5 -> translations.blogArticles
                            6 -> translations.wikiArticles
                            7 -> translations.files
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A missing translation becomes an empty label rather than skipping the
                        // chip.
                        fragment.addSearchTypeChip(icon, label ?: "", type, false)
                    }
                }
            }
        }
    }

    fun onTitleChanged(text: String) {
        when (kind) {
            // Kind 16 shows the text on the community link, recolors it and sets a click listener
            // that requests to join.
            16 -> {
                val activity = receiver as CommunityDetailsActivity
                val view = activity.binding.communityLink
                val community = argument as Community
                view.text = text
                view.setTextColor(ContextCompat.getColor(view.context, R.color.n600))
                // The listener captures the community held in argument, so each call replaces the
                // previous listener.
                view.setOnClickListener { activity.onRequestJoin(community) }
            }

            else -> {
                // Other kinds read a contact field named by argument's key and send an email to
                // its value. A null contact or a null field does nothing.
                val fragment = receiver as ContactDetailsFragment
                val contact = fragment.viewModel.contact.value as Contact?
                if (contact != null) {
                    val value = contact.getField((argument as ContactField).key)
                    if (value != null) {
                        fragment.navigator().sendEmail(value)
                    }
                }
            }
        }
    }

    /**
     * Kinds dispatch in pairs to shared helpers: 5/28, 6/15, 8/9, 13/20, 16/18, 22/23, 25/29+
     * and 26/27. The helper then branches again on kind.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            4 -> {
                // Kind 4: p1 is the permission result.
                val isGranted = p1 as Boolean
                if (isGranted) {
                    val callback = receiver as WebFileChooser
                    // Any earlier pending callback is completed with null before the new one from
                    // argument is stored, so the earlier request is not left waiting.
                    callback.uploadCallback?.onReceiveValue(null)
                    callback.uploadCallback = this.argument as ValueCallback<Array<Uri>>?
                    val fragment = callback.fragment.get() as Fragment?
                    if (fragment != null) {
                        val activity = fragment.activity
                        if (activity != null) {
                            val camera = Intent("android.media.action.IMAGE_CAPTURE")
                            var captureIntent: Intent? = camera
                            // The camera branch runs only when some activity resolves
                            // IMAGE_CAPTURE. If the image file cannot be created, captureIntent
                            // becomes null and only the gallery is offered.
                            if (camera.resolveActivity(activity.packageManager) != null) {
                                var photoFile: File? = null
                                try {
                                    photoFile = WebFileChooser.createImageFile()
                                    camera.putExtra(
                                        "PhotoPath",
                                        callback.cameraPhotoPath
                                    )
                                } catch (e: IOException) {
                                    Timber.e(e, "Unable to create Image File")
                                }
                                if (photoFile != null) {
                                    // The path is stored with a "file:" prefix. The camera is
                                    // given a FileProvider content URI, with authority packageName
                                    // plus ".fileprovider", to write the photo to.
                                    callback.cameraPhotoPath =
                                        "file:" + photoFile.absolutePath
                                    camera.putExtra(
                                        "output",
                                        FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", photoFile)
                                    )
                                } else {
                                    captureIntent = null
                                }
                            }
                            val intentGallery = Intent("android.intent.action.GET_CONTENT")
                            intentGallery.addCategory("android.intent.category.OPENABLE")
                            intentGallery.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                            // The infix calls evaluate left to right as (flags and 1) or 2, so
                            // flags 0 become 2 and flags 3 stay 3.
                            intentGallery.flags =
                                intentGallery.flags and 1 or 2
                            intentGallery.type = "*/*"
                            // The array stays empty unless a capture intent survived. It is passed
                            // as the initial intents so the camera appears beside the gallery
                            // picker.
                            var intentArray = arrayOf<Intent>()
                            captureIntent?.let { intent ->
                                intentArray = arrayOf(intent)
                            }

                            val chooserIntent = Intent("android.intent.action.CHOOSER")
                            chooserIntent.putExtra("android.intent.extra.INTENT", intentGallery)
                            chooserIntent.putExtra("android.intent.extra.TITLE", "Image Chooser")
                            chooserIntent.putExtra(
                                "android.intent.extra.INITIAL_INTENTS",
                                intentArray
                            )
                            (callback.fragment.get() as Fragment?)?.startActivityForResult(
                                chooserIntent,
                                1
                            )
                        }
                    }
                } else {
                    ((receiver as WebFileChooser).fragment.get() as Fragment?)
                        ?.let { fragment -> ToastHelper.showToast(fragment.requireContext(), R.string.camera_photos_permission_denied) }
                }

                // Every branch returns a value because Function1 needs one. Handlers with nothing
                // to report return Unit.
                return Unit
            }

            8 -> {
                // Kinds 8 and 9 share applyScroll, which tells them apart by kind.
                this.applyScroll(p1 as View)
                return Unit
            }

            9 -> {
                this.applyScroll(p1 as View)
                return Unit
            }

            14 -> {
                // Only the PostTopic and IdleUploadState instances run the receiver function on
                // the attachment and yield SUCCESS. Any other state yields NOT_DOWNLOADED without
                // calling it.
                val state = p1 as DownloadState
                return if (state == PostTopic.INSTANCE || state == IdleUploadState.INSTANCE) {
                    (this.receiver as (Attachment) -> Any?).invoke(
                        this.argument as Attachment
                    )
                    DownloadResult.SUCCESS
                } else {
                    DownloadResult.NOT_DOWNLOADED
                }
            }

            16 -> {
                // Kinds 16 and 18 share onTitleChanged, which branches on kind.
                onTitleChanged(p1 as String)

                return Unit
            }

            17 -> {
                // Kind 17 binds a possibly null community. A null one clears name and description,
                // leaves the visibility text empty, and hides both the categories section and the
                // members button.
                val mb = p1 as Community?
                val mb2 = this.receiver as CommunityInfoBinding
                mb2.communityName.text = mb?.name
                mb2.communityDescription.text = mb?.description
                (this.argument as CommunityInfoFragment).let {
                    // autoJoin communities read as public. Otherwise visibility "PRIVATE" reads as
                    // private and any other value as protected. For example, a private community
                    // with memberCount 12 shows the private label, the dot and the plural text for
                    // 12, with the count formatted by numberFormat.
                    mb2.communityVisibility.text = mb?.let { community ->
                        if (community.autoJoin) {
                            String.format(
                                "%s %s %s",
                                it.resources.getString(R.string.shared_public),
                                it.getString(R.string.dot),
                                it.resources.getQuantityString(
                                    R.plurals.community_members_count,
                                    community.memberCount,
                                    it.numberFormat.format(community.memberCount)
                                )
                            )
                        } else {
                            String.format(
                                "%s %s %s",
                                if (community.visibility == "PRIVATE") it.resources
                                    .getString(R.string.shared_private) else it.resources
                                    .getString(R.string.shared_protected),
                                it.getString(R.string.dot),
                                it.resources.getQuantityString(
                                    R.plurals.community_members_count,
                                    community.memberCount,
                                    it.numberFormat.format(community.memberCount)
                                )
                            )
                        }
                    }.orEmpty()

                    // The container is cleared so repeated updates replace the category views
                    // instead of appending to them.
                    mb2.categoriesContainer.removeAllViews()
                    mb?.categories?.forEach { category ->
                        val viewCategory =
                            ItemCategoryBinding.inflate(it.layoutInflater, null, false)
                        viewCategory.categoryName.text = category.name

                        mb2.categoriesContainer.addView(viewCategory.root)
                    }

                    if (!membersObserved) {
                        membersObserved = true
                        // The observer is tied to the fragment's viewLifecycleOwner and wraps the
                        // same binding in a kind 23 FunctionObserver.
                        it.viewModel.members.observe(
                            it.viewLifecycleOwner,
                            app.onboarding.FunctionObserver(23, CommunityMembersBinder(mb2))
                        )
                    }
                }

                mb2.categoriesSection.visibility =
                    if (mb?.categories.isNullOrEmpty()) View.GONE else View.VISIBLE
                val status = mb?.membershipStatus
                // The else branch is reached only with a non-null community, because a null one
                // gives a null status and takes the GONE branch.
                if (status != MembershipStatus.APPROVED && mb?.membershipStatus != MembershipStatus.ADMIN) {
                    mb2.membersButton.visibility = View.GONE
                } else {
                    mb2.membersButton.visibility = View.VISIBLE
                    mb2.membersButton.setOnClickListener(
                        app.apps.ui.ActionClickListener(this.argument as CommunityInfoFragment, 11, mb!!)
                    )
                }
                return Unit
            }

            18 -> {
                // Kind 18 goes through onTitleChanged's non-16 branch, the contact email path.
                onTitleChanged(p1 as String)
                return Unit
            }

            26 -> {
                // Kind 26 rebuilds the search type chips from the translations model.
                onTranslations(p1 as UiModel?)
                return Unit
            }

            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
