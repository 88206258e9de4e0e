/*
 * Routes click events to handlers chosen by an integer kind fixed at construction, using one
 * View.OnClickListener class for many screens. Each instance keeps an owner and a payload, and
 * every branch casts both to the concrete types its kind expects, so a wrong pairing throws
 * ClassCastException when the click happens. The owner (a fragment, activity, adapter or view
 * holder) is used to reach the real handler, a listener, navigator, view model or child fragment
 * manager, and the payload goes along as its argument. Kinds 0 to 27 have their own branches, and
 * any other value takes the search preview path.
 */
package app.apps.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import channel.attachments.AttachmentsAdapter
import app.channel.ui.ChannelScreen
import app.channel.ui.FileUploadViewHolder
import app.channel.ui.ImageUploadViewHolder
import app.chat.Attachment2
import app.chat.Sender
import app.comments.wiki.DelayedAction
import app.comments.wiki.WikiArticleViewHolder
import app.comments.wiki.WikiCardViewHolder
import app.comments.wiki.WikiDetailFragment
import communities.CommunityInfoFragment
import communities.CommunityLeaveFragment
import app.contactdetails.ContactDetailsFragment
import app.contactdetails.DetailsInfo
import app.contactdetails.PhoneViewHolder
import app.contacts.selection.SelectableContactViewHolder
import app.contacts.selection.SelectedContactViewHolder
import app.details.CollapseBottomSheetRunnable
import feedback.cards.FeedbackCard
import feedback.cards.FeedbackCardViewHolder
import app.links.openLink
import app.attachments.hideKeyboard
import app.util.isKeyboardOpen
import app.ui.binding.FragmentCommentsBinding
import app.ui.binding.GroupNameActivityBinding
import com.quaranix.messenger.android.feature.contactlist.group.SelectableContactsAdapter as ContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter as SelectedAdapter
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import com.quaranix.messenger.android.views.SocialComponents2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import globalsearch.SearchResultsAdapter
import globalsearch.SearchPreviewAdapter
import globalsearch.GlobalSearchFragment
import list.holders.UiModelViewHolder as EntityUiModelHolder
import kotlinx.coroutines.launch

class ActionClickListener(
    val owner: Any,
    val kind: Int,
    val payload: Any
) : View.OnClickListener {

    /**
     * The clicked view is never read, so the result depends only on kind, owner and payload.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val owner = owner as AppViewHolder
                val model = payload as AppResponse

                val ownerFragment = owner.clickHandler as AllAppsFragment
                // The key picks one of three targets: "manage_app" opens the sender's settings
                // page, feed tab keys open inside the app, and every other key opens the app's web
                // page.
                val key = model.key
                if (key == "manage_app") {
                    // The path appends "s" to senderType and uses senderId, so a senderType of
                    // "team" gives a "teams" segment followed by the id and "settings".
                    ownerFragment.linkHandler.openUrl(
                        "https://${ownerFragment.router.session.host()}/${model.senderType}s/${model.senderId}/settings"
                    )
                } else if (FeedsViewModel.feedTabKeys.contains(key)) {
                    // Keys listed in FeedsViewModel.feedTabKeys go to the in-app router with the
                    // whole model instead of becoming a URL.
                    ownerFragment.router.openApp(model)
                } else {
                    // Unlike the settings link, this one is built from senderSlug, then the app
                    // key and slug, under an "apps" segment.
                    ownerFragment.linkHandler.openUrl(
                        "https://${ownerFragment.router.session.host()}/${model.senderType}s/${model.senderSlug}/apps/${model.key}/${model.slug}"
                    )
                }
            }
            1 -> {
                val wikiPageHolder = owner as WikiCardViewHolder

                val article = payload as WikiArticle

                // Kinds 1 and 2 differ only in the holder type; both pass the same WikiArticle to
                // onWikiClick.
                wikiPageHolder.onClickWiki.onWikiClick(article)
            }
            2 -> {
                val wikiPageHolder = owner as WikiArticleViewHolder

                val article = payload as WikiArticle

                wikiPageHolder.onClickWiki.onWikiClick(article)
            }
            3 -> {
                val wikiDetailFragment = owner as WikiDetailFragment
                val likePage = payload as CommentsFragment

                // BottomSheetBehavior.from throws unless nestedScroll's layout params carry a
                // BottomSheetBehavior inside a CoordinatorLayout.
                val bottomSheetBehavior = BottomSheetBehavior.from<View>(wikiDetailFragment.binding.nestedScroll)
                // A sheet that is not expanded opens only from the collapsed state, so clicks
                // during dragging, settling or other states do nothing.
                if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED){
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } else {
                    // Keyboard state is read from the comments fragment's host activity, and the
                    // keyboard is hidden only if it is open.
                    if (likePage.requireActivity().isKeyboardOpen()) {
                        likePage.binding.inputBox.hideKeyboard()
                    }
                    // DelayedAction runs 200 ms later on the input box's queue, and it is posted
                    // whether or not a keyboard was open.
                    likePage.binding.inputBox.postDelayed(
                        DelayedAction(wikiDetailFragment, 0),
                        200
                    )
                }
            }
            4 -> {
                val socialComponents = owner as SocialComponents2

                val fragment = payload as WikiDetailFragment
                val toggleLike = socialComponents.binding.likeButton

                // The first argument inverts the current likedBySender flag, and a missing like
                // count counts as not liked, so such a click requests a like.
                fragment.viewModel.Like(
                    !(fragment.viewModel.likeCount.value?.likedBySender ?: false),
                    fragment.wikiArticle?.id ?: "",
                    TargetTypeEnum.WIKI_ARTICLE,
                    fragment.sharedPrefsStorage.getUserId())
            }
            5 -> {
                val owner = owner as WikiDetailFragment
                val model = payload as Sender

                // The sender payload goes unchanged to the fragment's navigator.
                owner.navigator().openSender(model)
            }
            6 -> {
                val owner = owner as AttachmentsAdapter
                val images = payload as List<Attachment>

                // Kind 6 passes the whole gallery list, while kind 10 sends a single attachment
                // through the same callback as a one-element list.
                owner.onClickPhotoGallery.onAttachmentsChanged(images)
            }
            7 -> {
                val owner = owner as FileUploadViewHolder

                val model = payload as Attachment2

                // Kinds 7 and 8 both send the Attachment2 to the holder's dismiss listener and
                // differ only in the holder type.
                owner.dismissListener.onDismiss(model)
            }
            8 -> {
                val owner = owner as ImageUploadViewHolder

                val model = payload as Attachment2

                owner.dismissListener.onDismiss(model)
            }
            9 -> {
                val owner = owner as ChannelScreen
                val model = payload as Toolbar

                // The screen is finished first, and the keyboard is then hidden through the
                // toolbar view passed as payload.
                owner.finish()
                model.hideKeyboard()
            }
            10 -> {
                val owner = owner as AttachmentsAdapter

                val model = payload as Attachment

                owner.onClickPhotoGallery.onAttachmentsChanged(listOf(model))
            }
            11 -> {
                val owner = owner as CommunityInfoFragment
                val model = payload as Community

                // Each click builds a new leave sheet and sets its community before show, on the
                // child fragment manager with tag "LeaveCommunityBottomSheet".
                val leaveSheet = CommunityLeaveFragment()
                leaveSheet.community = model
                leaveSheet.show(
                    owner.childFragmentManager, "LeaveCommunityBottomSheet")

            }
            12 -> {
                val owner = owner as PhoneViewHolder
                val model = payload as String

                // The payload string is the number passed to the phone listener.
                owner.listener.onPhoneClicked(model)
            }
            13 -> {
                val owner = owner as DetailsInfo
                val model = payload as ContactDetailsFragment

                // Empty or whitespace-only values are ignored, so no link is opened for them.
                if (owner.value.isNotBlank()) {
                    model.openLink(owner.value)
                }
            }
            14 -> {
                val owner = owner as SelectableContactViewHolder
                val model = payload as ContactsAdapter

                // A holder with no bound item ignores the click; here the adapter's listener is
                // called directly.
                owner.item?.let {
                    model.listener.onContactClicked(it.contact)
                }
            }
            15 -> {
                val owner = owner as SelectedContactViewHolder
                val model = payload as SelectedAdapter

                // The selected-contacts adapter's listener is nullable, so the click is dropped
                // both when the item is missing and when no listener is set.
                owner.item?.let {
                    model.listener?.onContactClicked(it.contact)
                }
            }
            16 -> {
                val groupNameActivity = owner as GroupNameActivity
                val model = payload as GroupNameActivityBinding

                // Because launch is the coroutine builder, the activity serves as the
                // CoroutineScope, and ValidateGroupName runs in a coroutine instead of inside the
                // click callback.
                groupNameActivity.launch {
                    groupNameActivity.ValidateGroupName(model)
                }
            }
            17 -> {
                val owner = owner as FeedbackCardViewHolder

                val model = payload as FeedbackCard

                // The card's click listener must be a FeedbackCultureCardsActivity, whose
                // navigator starts the share screen.
                val navigator = (owner.feedbackCardClickListener as FeedbackCultureCardsActivity).navigator

                navigator.startIntent(
                    Intent(
                        navigator.activity, ShareReceiverActivity::class.java).apply {
                        this.action = Intent.ACTION_SEND
                        // The stream Uri is "/" + storagePath + "/" + imageFileName; storagePath
                        // "cards" and file "a.png" give "/cards/a.png".
                        putExtra(Intent.EXTRA_STREAM, Uri.parse("/${navigator.storagePath}/" + model.imageFileName))
                    }
                )
            }
            18 -> {
                // The payload is the comments binding itself, so its input box is used directly
                // rather than through a fragment.
                val fileDetailsActivity = owner as FileDetailsActivity
                val likePage = payload as FragmentCommentsBinding

                val bottomSheetBehavior =
                    BottomSheetBehavior.from<View>(fileDetailsActivity.binding.commentsSheet)

                // Same sheet handling as kind 3, but keyboard state is read from the activity and
                // the delayed action is a CollapseBottomSheetRunnable.
                if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED){
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } else {
                    if (fileDetailsActivity.isKeyboardOpen()) {
                        likePage.inputBox.hideKeyboard()
                    }
                    likePage.inputBox.postDelayed(
                        CollapseBottomSheetRunnable(fileDetailsActivity, 0),
                        200
                    )
                }
            }
            19 -> {
                val socialComponents = owner as SocialComponents2

                val fragment = payload as FileDetailsActivity
                val toggleLike = socialComponents.binding.likeButton

                // When file details have not loaded, meaning the value or its data is null, the
                // click does nothing.
                fragment.viewModel.fileDetails.value?.data?.let {
                    // As in kind 4, the request inverts likedBySender and treats a missing flag as
                    // not liked; the id comes from the loaded file details.
                    fragment.viewModel.toggleLike(
                        !(fragment.viewModel.updatesSource.value?.likedBySender ?: false),
                        it.id,
                        fragment.preferences.getUserId())
                }
            }
            20 -> {
                val owner = owner as FileDetailsActivity
                val model = payload as FileDetails

                // The file is opened from its download path, and the content type is passed along.
                owner.navigator.openFile(model.downloadPath, model.contentType)
            }
            21 -> {
                // Kinds 21 to 25 run the same code: the adapter's onClickSearchResult must be a
                // GlobalSearchFragment, which receives the holder's uiModel.
                val owner = owner as SearchResultsAdapter
                val entityUiModel = payload as EntityUiModelHolder

                (owner.onClickSearchResult as GlobalSearchFragment).openSearchResult(
                    entityUiModel.uiModel)
            }
            22 -> {
                val owner = owner as SearchResultsAdapter

                val model = payload as EntityUiModelHolder

                (owner.onClickSearchResult as GlobalSearchFragment).openSearchResult(model.uiModel)
            }
            23 -> {
                val owner = owner as SearchResultsAdapter

                val model = payload as EntityUiModelHolder

                (owner.onClickSearchResult as GlobalSearchFragment).openSearchResult(model.uiModel)
            }
            24 -> {
                val owner = owner as SearchResultsAdapter

                val model = payload as EntityUiModelHolder

                (owner.onClickSearchResult as GlobalSearchFragment).openSearchResult(model.uiModel)
            }
            25 -> {
                val owner = owner as SearchResultsAdapter

                val model = payload as EntityUiModelHolder

                (owner.onClickSearchResult as GlobalSearchFragment).openSearchResult(model.uiModel)
            }
            26 -> {
                val owner = owner as GlobalSearchFragment
                // With submit set to true, setQuery also submits the query; if the menu item or
                // its action view is null, nothing happens.
                val model = payload as String

                (owner.searchMenuItem?.actionView as SearchView?)?.setQuery(model, true)
            }
            27 -> {
                // Preview results take the same path as full results, but through
                // SearchPreviewAdapter.
                val owner = owner as SearchPreviewAdapter

                val model = payload as EntityUiModelHolder

                (owner.onClickSearchResult as GlobalSearchFragment).openSearchResult(model.uiModel)
            }
            else -> {
                // Every kind without its own branch, including negative values and values above
                // 27, is treated as a search preview click.
                val owner = owner as SearchPreviewAdapter

                val model = payload as EntityUiModelHolder

                (owner.onClickSearchResult as GlobalSearchFragment).openSearchResult(model.uiModel)
            }
        }

    }
}
