/*
 * A single callable whose integer kind, fixed together with the receiver at construction, picks
 * what it does with its one argument. invoke casts the argument to the type its kind expects and
 * then does one of two things: it acts on the receiver in place, or it hands off to applyText,
 * applyFlag or applyList, which switch on the same kind. Each kind needs a receiver of one
 * specific type, such as a binding, activity, fragment, view model, map or mapper; any other
 * receiver fails with a ClassCastException at the cast. Kinds that only cause effects return Unit,
 * while kinds 12, 15, 27 and the default branch return a computed value.
 */
package app.actions

import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import animation.SubscriptionAnimationListener
import banner.OneLinerBannerFragment
import bitmoji.BitmojiResult
import bitmoji.BitmojiSearchResultFragment
import bitmoji.SlideTagAnimation
import buildings.BuildingsFragment
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity
import com.quaranix.messenger.android.feature.main.MainRouter
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailActivity
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailViewModel
import com.quaranix.messenger.android.feature.search.SearchActivity
import com.quaranix.messenger.android.feature.search.SearchViewModel
import com.quaranix.messenger.android.feature.settings.LanguageActivity
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.receive.TermsResponse
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.model.receive.ItemReportedResponse
import com.quaranix.messenger.android.io.network.exceptions.UserDeletedException
import com.quaranix.messenger.android.io.persistence.data.Page
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import app.onboarding.FunctionObserver
import common.SessionFragment
import data.LoginResponseHandler
import app.ui.binding.FragmentPagesListBinding as ContactListFragmentBinding
import app.ui.binding.PasswordBinding
import databinding.OneLinerBannerFragmentBinding
import databinding.PostCreationGroupSelectionSheetItemBinding
import app.ui.binding.WelcomeFragmentBinding
import dialog.DialogModel
import embed.EmbedPreviewFragment
import extensions.setupTitle
import util.showToast
import extensions.switchToolbarTitle
import filter.HomeNavigationActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import lambdas.ViewModelLambda
import mapper.ItemMapper
import media.MediaViewModel
import media.SlidingPaneAdapter
import model.ContentItem
import model.NavigationUiModel
import model.Upload
import navigation.launchBrowser
import app.security.password.PasswordDialogListener
import password.PasswordFragmentUIModel
import repository.Outcome
import retrofit2.Response
import terms.TermsStatus
import timber.log.Timber
import timeline.TimelineDetailsFragment
import translation.TranslationCache
import views.SpanOptions
import app.attachments.toVisibility
import app.event.WebSocketEvent
import welcome.WebLinkFragment
import app.onboarding.WelcomeFragment

/**
 * The kinds of [ActionLambda] that no project file constructs, moved here verbatim; left out
 * of the build (see README).
 */
class ActionLambdaLibraryCases(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Called from invoke for kinds 0, 2, 4, 13, 16, 19 and 23. Kind 23 has no branch here, so it
     * falls to the browser branch at the end. Kinds 0, 2, 16 and 19 pass a null text on unchanged,
     * while kind 4, kind 13 and the browser branch need it to be non-null.
     */
    fun applyText(text: String?) {
        when (kind) {
            // Kind 0 puts the text into the name field as its hint, not its content, so anything
            // already typed there stays.
            0 -> {
                val binding = receiver as PostCreationGroupSelectionSheetItemBinding
                binding.name.apply {
                    hint = text
                }
            }
            // Kind 2 looks the title up from the view's root on every call, so it finds the
            // toolbar of whichever screen the view is attached to at that moment.
            2 -> {
                val view = receiver as View
                val toolbar = view.rootView.findViewById<TextView>(R.id.detail_screen_toolbar_title)
                // The toolbar title view may be absent from the root view, in which case nothing
                // happens.
                toolbar?.let {
                    it.text = text
                }
            }
            4 -> {
                val embedPreviewFragment = receiver as EmbedPreviewFragment
                // A null title throws here, as in the other branches that use text!!.
                embedPreviewFragment.setupTitle(text!!)
            }
            13 -> {
                val searchActivity = receiver as SearchActivity
                searchActivity.switchToolbarTitle(text!!)
            }
            // Kind 16 replaces the setting row's text; a null text clears it.
            16 -> {
                val languageActivity = receiver as LanguageActivity
                languageActivity.binding.setting.text = text
            }
            // Kind 19 shows nothing itself. It wires the reset-button string in as a further
            // source of the view model's snackbar message and carries the text inside the observer
            // for later use.
            19 -> {
                val securityViewModel = receiver as SecurityViewModel
                val snackbarMessage = securityViewModel.snackbarMessage
                val message = securityViewModel.getString(R.string.security_reset_app_button)

                // The snackbar message follows the reset-button string, combined with the given
                // text by the observer.
                snackbarMessage.addSource(
                    message,
                    FunctionObserver(14, ViewModelLambda(securityViewModel, 10, text))
                )
            }
            else -> {
                // Reached by kind 23 and by any other kind without a branch above; the text is
                // handed to launchBrowser together with the fragment's host activity.
                val fragment = receiver as WebLinkFragment
                launchBrowser(fragment.hostActivity, text!!)
            }
        }
    }

    /**
     * Called from invoke for kinds 3, 11 and 21. Kind 21 has no branch here, so it lands in the
     * banner branch at the end.
     */
    fun applyFlag(flag: Boolean) {
        when (kind) {
            // Kind 3 reports the outcome of a report. True shows the confirmation toast and leaves
            // the screen through onBackPressed; false shows the error toast and keeps the screen
            // open.
            3 -> {
                val reportItemActivity = receiver as ReportItemActivity
                if (flag) {
                    reportItemActivity.showToast(R.string.report_confirmation_title)
                    reportItemActivity.onBackPressed()
                } else {
                    reportItemActivity.showToast(R.string.shared_error)
                }
            }
            11 -> {
                val pageSubscriptionDetailActivity = receiver as PageSubscriptionDetailActivity
                // Unsubscribing slides the tag out only while it is still visible; subscribing
                // slides it in only when it is GONE, so repeated values of the same flag do not
                // restart the animation.
                if (!flag && pageSubscriptionDetailActivity.binding.subscribedPageTag.isVisible) {
                    // The button's icon and text colour change at once, while the tag itself
                    // leaves only through the animation below.
                    pageSubscriptionDetailActivity.binding.subscribeButton.apply {
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bell_filled, 0, 0, 0)
                        setTextColor(ContextCompat.getColor(pageSubscriptionDetailActivity, R.color.n600))
                    }
                    pageSubscriptionDetailActivity.binding.subscribedPageTag.setBackgroundResource(R.drawable.ripple_subscribed_page_background)
                    val animation = AnimationUtils.loadAnimation(
                        pageSubscriptionDetailActivity,
                        R.anim.slide_to_bottom
                    ).apply {
                        // The listener is attached before the launched animation starts, so the
                        // end callback is not missed.
                        setAnimationListener(SubscriptionAnimationListener(pageSubscriptionDetailActivity, 2))
                    }
                    // The slide-out starts through a coroutine launched on the activity, not
                    // through a direct startAnimation call as in the slide-in below.
                    pageSubscriptionDetailActivity.launch(
                        block = SlideTagAnimation(pageSubscriptionDetailActivity, animation, null)
                    )
                } else if (flag) {
                    // The tag is made visible before the slide-in animation starts; an animation
                    // on a GONE view would not be drawn.
                    if (pageSubscriptionDetailActivity.binding.subscribedPageTag.visibility == View.GONE) {
                        pageSubscriptionDetailActivity.binding.subscribedPageTag.apply {
                            visibility = View.VISIBLE
                            setBackgroundResource(R.drawable.ripple_subscribe_page_background)
                        }
                        pageSubscriptionDetailActivity.binding.subscribeButton.apply {
                            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bell_unfilled, 0, 0, 0)
                            setTextColor(
                                ContextCompat.getColor(
                                    pageSubscriptionDetailActivity,
                                    R.color.text_color_white
                                )
                            )
                        }
                        val animation = AnimationUtils.loadAnimation(
                            pageSubscriptionDetailActivity,
                            R.anim.slide_to_top
                        )
                        pageSubscriptionDetailActivity.binding.subscribedPageTag.startAnimation(animation)
                    }
                }
            }
            else -> {
                // Kind 21, and any other kind that reaches applyFlag without its own branch, shows
                // or hides the banner by the visibility that toVisibility maps the flag to.
                val fragment = receiver as OneLinerBannerFragment
                (fragment.binding as OneLinerBannerFragmentBinding).banner.visibility = flag.toVisibility()
            }
        }
    }

    /**
     * Only kind 24 reaches this method from invoke, and every kind takes the same branch.
     */
    @Suppress("UNCHECKED_CAST")
    fun applyList(list: List<*>) {
        when (kind) {
            else -> {
                // The result of map is thrown away; map is used only to visit each element in
                // order. Because of the safe call, an element is cast to Upload only while the
                // channel exists. A list of other types therefore passes silently when the channel
                // is null and throws ClassCastException otherwise. The channel is read again for
                // each element.
                val slidingPaneAdapter = receiver as SlidingPaneAdapter
                // Uploads are offered without suspending; when the channel is null or full they
                // are dropped.
                list.map { upload ->
                    slidingPaneAdapter.uploadChannel?.trySend(upload as Upload)
                }
            }
        }
    }

    /**
     * The argument type follows the kind: a String for the text kinds, a Boolean for the flag
     * kinds, a List for kind 24, and the types cast below for the rest. A mismatch throws
     * ClassCastException before any work is done.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> applyText(o as String?)
            1 -> {
                val event = o as WebSocketEvent
                // Only item-reported events with non-null content are forwarded; other event types
                // are just logged.
                if (event is ItemReportedResponse) {
                    val content = event.content
                    if (content != null) {
                        val fragment = receiver as TimelineDetailsFragment
                        fragment.viewModel.onItemReported(content)
                    }
                } else {
                    Timber.d("webSocketEvents: Unexpected WebSocket event")
                }
            }
            2 -> applyText(o as String?)
            3 -> applyFlag(o as Boolean)
            4 -> applyText(o as String?)
            // Kind 5 passes each navigation model straight to the router's navigator, with no
            // filtering or deduplication.
            5 -> {
                val uiModel = o as NavigationUiModel

                val fragment = receiver as MainRouter
                fragment.navigator.navigate(uiModel, true)
            }
            6 -> {
                val list = o as PagedList<*>
                // An empty paged list is never submitted, so the adapter keeps showing its
                // previous content.
                if (list.isNotEmpty()) {
                    // If the fragment has no adapter yet, the safe call skips the submit and this
                    // list is not kept. An adapter that is not a PagedListAdapter throws at the
                    // cast.
                    val fragment = receiver as BuildingsFragment
                    (fragment.adapter as PagedListAdapter<Any?, *>?)?.submitList(list as PagedList<Any?>)
                    Timber.d("list is not empty")
                }
                // This size is logged for every list, including empty ones that were not
                // submitted.
                Timber.d("submitted list with size: ${list.size}")
            }
            10 -> {
                val bitmojiResult = o as BitmojiResult?
                when (bitmojiResult) {
                    // An empty bitmoji or an empty key both show the info view; a null result does
                    // nothing.
                    BitmojiResult.BITMOJI_EMPTY,
                    BitmojiResult.KEY_EMPTY -> {
                        val fragment = receiver as BitmojiSearchResultFragment
                        fragment.switchToInfoView()
                    }
                    BitmojiResult.NO_BITMOJI_RESULT -> {
                        val fragment = receiver as BitmojiSearchResultFragment
                        fragment.switchToNoResultView()
                    }
                    BitmojiResult.SUCCESS -> {
                        val fragment = receiver as BitmojiSearchResultFragment
                        fragment.binding.loadingLayout.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            11 -> applyFlag(o as Boolean)
            12 -> {
                // Returns true only when the FOLLOW_PAGE feature is enabled, the page is not yet
                // subscribed and at least one channel is non-blank; a null page or null channel
                // list yields false.
                val page: Page? = (o as Outcome<*>).data() as Page?
                val receiver = receiver as PageSubscriptionDetailViewModel
                return page?.let {
                    // The feature check is an exact string match on FOLLOW_PAGE in the stored
                    // features, and it runs before the channels are looked at.
                    if (receiver.featuresConfig.store.features().contains("FOLLOW_PAGE") && !it.subscribed) {
                        val channels = it.channels
                        channels != null && channels.any { channel ->
                            !channel.isBlank()
                        }
                    } else false
                } ?: false
            }
            13 -> applyText(o as String?)
            // Kind 15 returns whatever the chosen repository search returns; it passes the view
            // model's error handler and its currently selected filters along with the query.
            15 -> {
                val query = o as String

                val viewModel = receiver as SearchViewModel
                // The branch is chosen by enum ordinal, so reordering the search domain enum
                // changes which repository search runs; ordinal 1 searches buildings, 0 searches
                // contacts, any other value throws.
                return when (viewModel.searchDomain.ordinal) {
                    1 -> viewModel.searchRepository.searchBuildings(
                        query,
                        viewModel.errorHandler,
                        viewModel.selectedFilters()
                    )
                    0 -> viewModel.searchRepository.searchContacts(
                        query,
                        viewModel.errorHandler,
                        viewModel.selectedFilters()
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            16 -> applyText(o as String?)
            // Kind 17 hands each new UI model to the password binding, which updates its bound
            // views from it.
            17 -> {
                val uiModel = o as PasswordFragmentUIModel
                val binding = receiver as PasswordBinding
                binding.setUiModel(uiModel)
            }
            // Kind 18 builds a fresh alert dialog in the destroying dialog style for each dialog
            // model. The title, message and both button texts all come from that model.
            18 -> {
                val button = o as DialogModel
                val fragment = receiver as PasswordFragment
                val builder = MaterialAlertDialogBuilder(
                    fragment.requireContext(),
                    R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert_Destroying
                ).setTitle(button.title)
                builder.setMessage(button.message)
                // The dialog cannot be dismissed by tapping outside or pressing back, so the user
                // must choose cancel or confirm.
                builder.setCancelable(false)
                // The cancel and confirm buttons get PasswordDialogListener kinds 1 and 2 on the
                // same fragment, so the listener tells them apart by that number alone.
                builder.setNegativeButton(button.cancelText, PasswordDialogListener(fragment, 1))
                builder.setPositiveButton(button.confirmText, PasswordDialogListener(fragment, 2))
                builder.show()
            }
            19 -> applyText(o as String?)
            21 -> applyFlag(o as Boolean)
            23 -> applyText(o as String?)
            24 -> applyList(o as List<*>)
            25 -> {
                // Kind 25 passes each error to the media view model's error handler; nothing is
                // returned or rethrown here.
                val throwable = o as Throwable
                val viewModel = receiver as MediaViewModel
                viewModel.errorHandler.handle(throwable)
            }
            // Kind 27 renames the keys of the receiver map, using the argument as a lookup table
            // and keeping the values. A key with no entry in the table stays as it is. With
            // receiver {"a"=1, "b"=2} and argument {"a"="x"}, the result is {"x"=1, "b"=2}. If two
            // keys end up with the same name, the later entry's value wins, and a null receiver
            // returns null.
            27 -> {
                val keys = o as Map<*, *>
                val values = receiver as Map<*, *>?
                return values?.mapKeys { entry ->
                    keys[entry.key] as String? ?: entry.key as String
                }
            }
            else -> {
                // The default branch is taken by every kind without its own branch above, such as
                // 7, 8, 9, 14, 20, 22, 26 and any kind above 27. It maps each item through the
                // mapper in order, giving one result per item, so an empty list gives an empty
                // list.
                val items = o as List<*>
                val mapper = receiver as ItemMapper
                return items.map { item ->
                    mapper.map(item as ContentItem)
                }
            }
        }
        // Every branch that does not return its own value ends here, so kinds that act only
        // through effects give Unit back to the caller.
        return Unit
    }
}
