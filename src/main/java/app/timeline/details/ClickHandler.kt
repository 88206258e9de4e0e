/*
 * Routes a view click to one of many screen actions, chosen by an integer phase fixed when the
 * listener is created. Each branch casts owner and target to the types it expects and reads what
 * it needs from them, such as input text, an adapter position, a bound item or stored preferences.
 * It then passes the result to a view model, listener, adapter or navigator. The else branch
 * serves every phase without its own case and builds the timeline item's bottom-sheet menu. The
 * private saveLanguage extension at the end is the server call that phase 15 starts.
 */
package app.timeline.details

import timeline.TimelineBottomSheet
import android.content.Context
import android.view.View
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity
import com.quaranix.messenger.android.feature.search.SearchAdapter
import com.quaranix.messenger.android.feature.settings.LanguageActivity
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.AuthProvider
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.LanguagesResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.ArticleParams
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import com.quaranix.messenger.android.views.AttachmentDocs
import com.quaranix.messenger.android.views.AttachmentWithPreview
import com.quaranix.messenger.android.views.StoryHeaderView
import com.quaranix.messenger.android.views.TimelineHeaderView
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import app.ui.binding.ActivityReportItemBinding
import app.ui.binding.FragmentOnBoardingDomainInputBinding
import app.ui.binding.FragmentSearchBinding
import app.chat.Contact
import com.quaranix.messenger.android.io.persistence.data.SearchFilter
import app.chat.Sender
import extensions.hideKeyboard
import files.ui.FileViewHolder
import app.attachments.ViewUtils
import kotlinx.coroutines.launch
import app.home.news.SwitchLambda
import app.session.LanguageViewHolder
import likes.LikeUIItem
import likes.LikeViewHolder
import app.channel.contacts.TextCallback
import mappers.toPreviewFile
import menu.MenuTarget
import app.onboarding.AuthProviderViewHolder
import app.onboarding.ChangePasswordFragment
import app.ui.binding.OnBoardingChangePasswordBinding
import com.quaranix.messenger.android.io.model.send.ChangePasswordRequest
import lambdas.SwitchLambda as FormErrorCallback
import app.onboarding.DomainInputFragment
import app.onboarding.FunctionObserver
import app.onboarding.OnboardingLoginFragment
import app.onboarding.OnboardingStep
import app.actions.LinkPreviewCallback as LinkPreviewRemovedCallback
import search.CommunityItemHolder
import search.FilterItemViewHolder
import search.FilterViewHolder
import search.PageItemHolder
import search.SearchFilterListAdapter
import search.SearchFiltersAdapter
import search.SearchFragment
import app.core2.resolveUrl
import extensions.findActivity
import app.widget.holder.ButtonWidgetViewHolder
import app.widget.holder.ImageWidgetViewHolder

/**
 * One listener holds a fixed phase and two untyped objects. The phase decides how owner and target
 * are cast, so whoever creates it must pass the pair that matches that phase's branch. A wrong
 * pairing fails with ClassCastException when the view is clicked, not when the listener is built.
 */
class ClickHandler(
    val owner: Any,
    val phase: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {

        // The clicked view v is used only by phases 6 and 7 to hide the keyboard. Every other
        // branch acts purely on owner and target.
        when (phase) {
            1 -> {
                // params stays null unless every link is present, from the timeline item down to
                // the article target's params. A null at any level still reaches handleUrl, with
                // whatever articleUrl builds from null.
                var params: ArticleParams? = null
                val fragment = owner as WikiDetailsFragment
                val item = target as TimelineItemWithMentions
                val router = fragment.contentHolder
                val navigator = fragment.navigator()
                val data = item.timeline?.item?.data
                if (data != null) {
                    val article = data.article
                    if (article != null) {
                        val articleTarget = article.articleTarget
                        if (articleTarget != null) {
                            params = articleTarget.params
                        }
                    }
                }
                router.handleUrl(navigator.articleUrl(params))
            }

            3 -> {
                val activity = owner as ReportItemActivity
                val binding = target as ActivityReportItemBinding
                val viewModel = activity.viewModel
                // The report text and switch state are read at click time, so edits made after the
                // listener was attached are included.
                val message = binding.reportInput.text.toString()
                val checked = binding.reportSwitch.isChecked
                // sendReport runs inside the block given to the view model's launch, so onClick
                // returns without waiting for the report to be sent.
                viewModel.launch { viewModel.sendReport(message, checked) }
            }

            4 -> {
                val holder = owner as LikeViewHolder
                val item = target as LikeUIItem
                val listener = holder.onClickSender
                val like = item.like
                // The Sender is copied field by field from the like, so the author callback gets
                // the same shape here as for a contact in phase 5.
                listener.onAuthorClick(
                    Sender(
                        like.senderId,
                        like.senderSlug,
                        like.created,
                        like.modified,
                        like.senderDisplayName,
                        like.senderInitials,
                        like.senderColor,
                        like.isPublic,
                        like.imageUrls,
                        like.senderType,
                        like.externalWorkspaceMember
                    )
                )
            }

            5 -> {
                val holder = owner as LikeViewHolder
                val contact = target as Contact
                val listener = holder.onClickSender
                val imageUrls = ImageUrls(contact.avatarUrl, contact.coverUrl)
                // Fields that a Contact does not hold get fixed values: a missing slug becomes an
                // empty string, both timestamps 0L, public true and type "user". The avatar and
                // cover URLs are wrapped into ImageUrls in that order.
                listener.onAuthorClick(
                    Sender(
                        contact.id,
                        contact.slug ?: "",
                        0L,
                        0L,
                        contact.displayName,
                        contact.displayNameInitials,
                        contact.color,
                        true,
                        imageUrls,
                        "user",
                        contact.externalWorkspaceMember
                    )
                )
            }

            6 -> {
                val fragment = owner as ChangePasswordFragment
                val binding = target as OnBoardingChangePasswordBinding
                // The keyboard is hidden before validation, so it closes even when a check then
                // fails.
                ViewUtils.hideKeyboard(v)
                val model = fragment.viewModel
                val oldPassword = binding.currentPasswordInput.text.toString()
                val newPassword = binding.newPasswordInput.text.toString()
                // This same callback object shows the local validation errors below and is also
                // passed on to changePassword.
                val errorCallback = FormErrorCallback(binding, 21, fragment)
                // The required pattern is read from preferences on every click, so a newly stored
                // pattern applies to the next attempt.
                val pattern = model.sharedPrefsStorage.prefsStore.getString("key_password_pattern", "").get()
                // Only the first failing check is shown: the repetition, the company's pattern,
                // the reuse of the old password. The request goes out only when all three pass.
                when {
                    newPassword != binding.repeatPasswordInput.text.toString() ->
                        errorCallback.invoke(true, R.string.auth_change_password_do_not_match_error)
                    // Regex.matches needs the whole new password to fit the pattern; a match on
                    // only part of it fails this check.
                    !Regex(pattern).matches(newPassword) ->
                        errorCallback.invoke(true, R.string.auth_change_password_min_length_requirement_error)
                    oldPassword == newPassword -> errorCallback.invoke(true, R.string.auth_change_password_generic_error)
                    else -> {
                        // Calling the callback with false and 0 clears any message from an earlier
                        // failed attempt before the request is sent.
                        errorCallback.invoke(false, 0)
                        model.changePassword(ChangePasswordRequest(oldPassword, newPassword), errorCallback)
                    }
                }
            }

            7 -> {
                val fragment = owner as DomainInputFragment
                val binding = target as FragmentOnBoardingDomainInputBinding
                ViewUtils.hideKeyboard(v)

                val model = fragment.viewModel
                val domain = binding.domainInput.text.toString()
                // The typed domain and the context's cache directory both go to connectToDomain.
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                val cacheDir = fragment.requireContext().cacheDir
                // The callback may come from the view model's background launch.
                model.connectToDomain(domain, cacheDir) { isFormError ->
                    binding.root.post {
                        // A form error shows the host-not-found text; any other outcome clears the
                        // field error by setting it to null.
                        binding.domainInputLayout.error =
                            if (isFormError) fragment.getString(R.string.auth_login_host_not_found_error) else null
                    }
                }
            }

            9 -> {
                val holder = owner as AuthProviderViewHolder
                val provider = target as AuthProvider
                // The holder's click target must be the login fragment itself, since its view
                // model is reached through this cast.
                val fragment = holder.onAuthProviderClick as OnboardingLoginFragment
                val model = fragment.viewModel
                val storage = model.sharedPrefsStorage
                // The stored SSO callback flag chooses the context: "api" when it is set,
                // otherwise "web". A flag that was never stored reads as false.
                val apiContext = if (storage.prefsStore.getBoolean("key_sso_callback_supported", false).get()) {
                    "api"
                } else {
                    "web"
                }
                // The chosen context is saved before the navigation event and the WEB_LOGIN step
                // are posted, in that order.
                storage.prefsStore.getString("api_context", "").set(apiContext)
                model.navigationEvent.setValue(provider)
                model.welcomeState.setValue(OnboardingStep.WEB_LOGIN)
            }

            10 -> {
                val holder = owner as PageItemHolder
                val adapter = target as SearchAdapter
                // The holder must already be bound to a Page item; a null currentItem or an item
                // of another type fails the cast.
                val searchable = holder.currentItem?.item
                adapter.pageItemClickHandler.onPageAction(
                    searchable as Page
                )
            }

            11 -> {
                val holder = owner as CommunityItemHolder
                val adapter = target as SearchAdapter
                // As in phase 10, the bound item must be a Community for the cast to succeed.
                val searchable = holder.currentItem?.item
                adapter.communityItemClickHandler.onSelect(
                    searchable as Community
                )
            }

            12 -> {
                val adapter = owner as SearchFilterListAdapter
                val holder = target as FilterItemViewHolder
                // The position is read at click time, and the filter at that index is toggled in
                // place in the adapter's list.
                val filter = adapter.searchFilters[holder.adapterPosition]
                filter.selected = !filter.selected
                // Toggling "ALL" is handed to selectFilter with its id. Toggling any other filter
                // also turns "ALL" off, so picking a specific filter deselects the catch-all.
                if (filter.id == "ALL") {
                    adapter.selectFilter(filter.id)
                } else {
                    adapter.notifyItemChanged(holder.adapterPosition)
                    // first needs a filter with id "ALL" in the list and throws
                    // NoSuchElementException without one.
                    adapter.searchFilters.first { it.id == "ALL" }.selected = false
                    adapter.notifyDataSetChanged()
                }
            }

            13 -> {
                val binding = owner as FragmentSearchBinding
                val fragment = target as SearchFragment
                // If searchInput.text is null, only the view model's search term is reset.
                binding.searchInput.text?.clear()
                fragment.viewModel.searchTerm.setValue("")
            }

            14 -> {
                val adapter = owner as SearchFiltersAdapter
                val holder = target as FilterViewHolder
                val listener = adapter.listener
                listener.onFilterSelected(
                    adapter.searchFilters[holder.adapterPosition] as SearchFilter
                )
            }

            15 -> {
                val holder = owner as LanguageViewHolder
                val response = target as LanguagesResponse
                val activity = holder.onClickListener as LanguageActivity
                val language = response.language
                // Tapping the language that is already the content language does nothing, so
                // re-tapping the selected row sends no request.
                if (language != activity.sharedPrefsStorage.getContentLanguage()) {
                    val viewModel = activity.viewModel
                    val newLanguage = response.language
                    viewModel.launch { viewModel.saveLanguage(newLanguage) }

                    val adapter = activity.adapter
                    val selectedLanguage = response.language
                    // Each row's selected flag is recomputed by comparing it with the chosen code,
                    // then the whole list is redrawn. Example: with rows en, de and fr and de
                    // chosen, only de ends up selected.
                    for (item in adapter.languages as List<LanguagesResponse>) {
                        item.selected = item.language == selectedLanguage
                    }
                    adapter.notifyDataSetChanged()

                    val storage = activity.sharedPrefsStorage
                    val contentLanguage = response.language
                    // The new language is stored locally at once, while the server save started
                    // above may still be running.
                    storage.prefsStore.getString("key_content_language", "").set(contentLanguage)
                }
            }

            16 -> {
                val fragment = owner as PasswordFragment
                val button = target as MaterialButton
                // Each click opens a confirmation dialog and observes its answer with the
                // fragment's view lifecycle owner, so the observation is bound to the current
                // view's lifetime.
                fragment.viewModel.confirmationDialog(
                    R.string.security_reset_app_confirmation_title,
                    R.string.security_reset_app_confirmation_subtitle, R.string.shared_reset,
                    R.string.shared_cancel
                ).observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(
                        13,
                        SwitchLambda(button, 9, fragment)
                    )
                )
            }

            17 -> {
                val holder = owner as FileViewHolder
                val details = target as FileDetails
                // The file details are mapped to a preview file before the navigator opens them.
                holder.navigator.openFileDetails(details.toPreviewFile())
            }

            19 -> {
                val settings = owner as WidgetSettings.ButtonWidgetSettings
                val holder = target as ButtonWidgetViewHolder
                val url = settings.url
                if (url != null) {
                    // A null url does nothing, and so does a url that resolveUrl turns into null
                    // against the holder's domain. In that case the elvis return leaves onClick
                    // before handleUrl.
                    holder.urlNavigator.handleUrl(resolveUrl(url, holder.domain) ?: return)
                }
            }

            20 -> {
                val holder = owner as ImageWidgetViewHolder
                val settings = target as WidgetSettings.ImageWidgetSettings
                // An image widget without a url ignores the click through the same early return.
                holder.urlNavigator.handleUrl(settings.url ?: return)
            }

            22 -> {
                val buttonAction = owner as Function0<*>
                val snackbar = target as Snackbar
                // The action runs before dismiss, so an exception thrown by the action leaves the
                // snackbar on screen.
                buttonAction.invoke()
                snackbar.dismiss()
            }

            23 -> (owner as AttachmentDocs).onAttachmentClick(target as Attachment)

            24 -> {
                val attachment = owner as Attachment
                val preview = target as AttachmentWithPreview
                val downloadUrl = attachment.downloadUrl
                // An attachment without a download URL ignores the click. Otherwise the URL and
                // the original MIME type go to the preview's image handler.
                if (downloadUrl != null) {
                    preview.mOpenImageHandler.open(downloadUrl, attachment.originalMimeType)
                }
            }

            25 -> {
                val handler = owner as TextCallback
                val response = target as LinkPreviewResponse
                // Only the preview's URL is forwarded, as plain text.
                handler.accept(response.url)
            }

            26 -> {
                val callback = owner as LinkPreviewRemovedCallback
                val response = target as LinkPreviewResponse
                // The whole preview response goes to this callback, unlike phase 25, which passes
                // only the URL.
                callback.onLinkPreview(response)
            }

            27 -> {
                val handler = owner as TextCallback
                val response = target as VideoPreviewResponse
                // Video previews follow phase 25: only the URL reaches the text callback.
                handler.accept(response.url)
            }

            28 -> {
                val context = owner as Context
                val header = target as StoryHeaderView
                // The as? cast means a context that does not lead to a FragmentActivity makes the
                // click do nothing instead of crashing. A header with no item is ignored the same
                // way.
                val activity = context.findActivity() as? androidx.fragment.app.FragmentActivity
                val item = header.item
                if (activity != null && item != null) {
                    val bottomSheet = TimelineBottomSheet()
                    val fragmentManager = activity.supportFragmentManager
                    val menuTarget = MenuTarget(item.id)
                    // Reporting needs the CREATE_REPORTS permission and an item known to be
                    // someone else's. isOwnItem == false rejects both true and null. Story posts can
                    // never be reported.
                    val canReport = header.featureManager.sessionStore.getGlobalPermissions().contains("CREATE_REPORTS") &&
                        item.isOwnItem == false &&
                        item.type != TimelineItemType.STORY_POST
                    // The story menu is shown through showMenu with only the report flag; no
                    // delete choice is computed for stories.
                    bottomSheet.showMenu(fragmentManager, menuTarget, canReport, header.callback)
                }
            }

            else -> {
                // Every phase without its own branch lands here and must supply a Context and a
                // TimelineHeaderView.
                val context = owner as Context
                val header = target as TimelineHeaderView
                val activity = context.findActivity() as? androidx.fragment.app.FragmentActivity
                if (activity != null) {
                    val item = header.item
                    if (item != null) {
                        val permissions = item.permissions
                        // Delete is offered only when permissions.delete is true, with null
                        // permissions or a null flag counting as no, and only for types other than
                        // wiki, blog and story post. Example: a BLOG item whose delete permission
                        // is true still gets canDelete false.
                        val canDelete = (if (permissions != null) permissions.delete == true else false) &&
                            item.type != TimelineItemType.WIKI &&
                            item.type != TimelineItemType.BLOG &&
                            item.type != TimelineItemType.STORY_POST
                        val bottomSheet = TimelineBottomSheet()
                        val fragmentManager = activity.supportFragmentManager
                        val menuTarget = MenuTarget(item.id)
                        // This is the same report rule as in phase 28, applied to the regular
                        // timeline header.
                        val canReport = header.featureManager.sessionStore.getGlobalPermissions().contains("CREATE_REPORTS") &&
                            item.isOwnItem == false &&
                            item.type != TimelineItemType.STORY_POST
                        // isReviewDomain is true only when the session domain equals this fixed
                        // host exactly; it is passed unchanged to the bottom sheet.
                        val isReviewDomain = header.featureManager.sessionStore.domain == "sandbox.server.example"
                        // If the header has no callback, onClick returns at the elvis before
                        // anything is shown, even though the bottom sheet was already created.
                        bottomSheet.showWithOptions(
                            fragmentManager,
                            menuTarget,
                            canDelete,
                            canReport,
                            isReviewDomain,
                            header.callback ?: return
                        )
                    }
                }
            }
        }
    }
}

/** Sets the user's language at the server, as the language screen's updater does. */
private suspend fun com.quaranix.messenger.android.feature.settings.LanguageViewModel.saveLanguage(languageCode: String) =
    app.session.LanguageUpdater(this, languageCode).update()
