/*
 * Builds the view model for one of six fragment types, chosen by which constructor was called.
 * Each constructor stores the fragment and a matching mode code. `create` switches on that code,
 * casts `target` back to its fragment type and asks that fragment's own factory for the model.
 * Where inputs are needed, it reads them from the hosting activity's intent. The extension helpers
 * at the end provide the factories for fragments that hold none as a field.
 */
package app.channel.contacts2

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import app.base.BaseScreenFragment

import com.quaranix.messenger.android.feature.comments.SubCommentsFragment

import app.contacts.ui.HomeContactsFragment
import app.contacts.selection.ContactPickerFragment
import app.ui.GroupContactsFragment
import app.contacts.CreateChannelContactsFragment

/**
 * Creates the assisted view models of several contact and comment fragments;
 * [mode] tells which kind of fragment [target] is.
 */
class AssistedViewModelFactory : AbstractSavedStateViewModelFactory {

    /**
     * Kept at the common base type; `create` casts it back by `mode`, so both are always set
     * together by the same constructor.
     */
    val target: BaseScreenFragment
    /**
     * One of the companion codes, fixed for the factory's lifetime.
     */
    val mode: Int

    /**
     * Every overload passes `owner` and `defaultArgs` to the saved-state factory. The overload is
     * picked at compile time from the static type of `fragment`, so that type alone fixes `mode`.
     */
    constructor(
        owner: Fragment,
        defaultArgs: Bundle?,
        fragment: ManageGroupChannelContactsFragment
    ) : super(owner, defaultArgs) {
        target = fragment
        mode = ID
    }

    constructor(
        owner: Fragment,
        defaultArgs: Bundle?,
        fragment: SubCommentsFragment
    ) : super(owner, defaultArgs) {
        target = fragment
        mode = SUB_COMMENTS_FRAGMENT
    }

    constructor(
        owner: Fragment,
        defaultArgs: Bundle?,
        fragment: ContactPickerFragment
    ) : super(owner, defaultArgs) {
        target = fragment
        mode = CONTACT_PICKER_FRAGMENT
    }

    constructor(
        owner: Fragment,
        defaultArgs: Bundle?,
        fragment: GroupContactsFragment
    ) : super(owner, defaultArgs) {
        target = fragment
        mode = GROUP_CONTACTS_FRAGMENT
    }

    constructor(
        owner: Fragment,
        defaultArgs: Bundle?,
        fragment: CreateChannelContactsFragment
    ) : super(owner, defaultArgs) {
        target = fragment
        mode = CREATE_CHANNEL_CONTACTS_FRAGMENT
    }

    constructor(
        owner: Fragment,
        defaultArgs: Bundle?,
        fragment: HomeContactsFragment
    ) : super(owner, defaultArgs) {
        target = fragment
        mode = HOME_CONTACTS_FRAGMENT
    }

    /**
     * Each branch result is cast to `T` without a runtime check, so the type requested through
     * `viewModels` must be what the branch builds; otherwise the failure shows where the caller
     * uses the model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The constructors only set codes 0 to 5, and 0 to 4 have their own branches, so `else` is
        // reached only for HOME_CONTACTS_FRAGMENT.
        return when (mode) {
            ID -> {
                (target as ManageGroupChannelContactsFragment).run {
                    // If the "contacts" extra is missing or not a `List`, the safe cast yields
                    // null and the presenter gets `emptyList()`. Because of erasure, the check
                    // covers only `List`, not the element type.
                    baseManageGroupChannelContactsListViewModelFactory.createListPresenter(
                        requireActivity().intent
                            .getSerializableExtra("contacts") as? List<app.chat.Contact>
                            ?: emptyList<app.chat.Contact>()
                    )
                } as T
            }
            SUB_COMMENTS_FRAGMENT -> {
                (target as SubCommentsFragment).run {
                    // Defaults when extras are absent: a missing "parentComment" becomes "",
                    // "showFreezeComments" becomes false and "allowWritingComments" becomes true.
                    subCommentsViewModelFactory.createViewModel(
                        requireActivity().intent
                            .getStringExtra("parentComment")
                            ?: "",
                        requireActivity().intent
                            .getBooleanExtra("showFreezeComments", false),
                        requireActivity().intent
                            .getBooleanExtra("allowWritingComments", true)
                    )
                } as T
            }
            CONTACT_PICKER_FRAGMENT -> {
                (target as ContactPickerFragment).run {
                    // The flag comes from the picker itself, so the search model follows the
                    // fragment's selection mode.
                    contactsListViewModelFactory.createContactSearchViewModel(isMultiSelectEnabled())
                } as T
            }
            GROUP_CONTACTS_FRAGMENT -> {
                (target as GroupContactsFragment).run {
                    // Same intent fallback as the ID branch: no "contacts" extra gives an empty
                    // list.
                    contactsPresenter.createListPresenter(
                        requireActivity().intent
                            .getSerializableExtra("contacts") as? List<app.chat.Contact>
                            ?: emptyList<app.chat.Contact>()
                    )
                } as T
            }

            // Create-channel search passes false, so the current user is not listed. The home
            // branch below passes true.
            CREATE_CHANNEL_CONTACTS_FRAGMENT -> {
                (target as CreateChannelContactsFragment)
                    .contactsListViewModelFactory
                    .createContactSearchViewModel(false) as T
            }
            else -> {
                (target as HomeContactsFragment)
                    .contactsListViewModelFactory
                    .createContactSearchViewModel(true) as T
            }
        }
    }

    /**
     * The codes only need to be distinct; they never leave this class.
     */
    companion object {
        private const val ID = 0
        private const val SUB_COMMENTS_FRAGMENT = 1
        private const val CONTACT_PICKER_FRAGMENT = 2
        private const val GROUP_CONTACTS_FRAGMENT = 3
        private const val CREATE_CHANNEL_CONTACTS_FRAGMENT = 4
        private const val HOME_CONTACTS_FRAGMENT = 5
    }
}

/** The picker's contact search view models come from the factory its injection gives it. */
private val ContactPickerFragment.contactsListViewModelFactory: app.di2.NewColleaguesFactory
    get() = contactsAdapterHolder

/** The contact search view models of the fragment's component (its injection sets no factory field). */
private val app.apps.ui.InjectableFragment.contactsListViewModelFactory: app.di2.NewColleaguesFactory
    get() = (generatedComponent() as app.di2.FragmentComponent).newColleaguesFactoryProvider.get() as app.di2.NewColleaguesFactory

/** Builds the contact search view model; [includeSelf] lists the current user too. */
private fun app.di2.NewColleaguesFactory.createContactSearchViewModel(includeSelf: Boolean) = createNewColleaguesPager(includeSelf)

/**
 * SubCommentsFragment's view model, built from the app's container for the parent comment the
 * screen was opened with, which it then loads.
 */
private val SubCommentsFragment.subCommentsViewModelFactory get() = SubCommentsViewModelSource(this)

/**
 * Assembles `SubCommentsViewModel` by pulling each dependency from the application's generated
 * component.
 */
private class SubCommentsViewModelSource(val fragment: SubCommentsFragment) {
    @Suppress("UNUSED_PARAMETER")
    fun createViewModel(parentComment: String, showFreezeComments: Boolean, allowWritingComments: Boolean): comments.SubCommentsViewModel {
        // Requires the application context to be a `CoyoApplication` whose component is an
        // `AppComponentImpl`; otherwise the cast throws.
        val c = (fragment.requireContext().applicationContext as com.quaranix.messenger.android.CoyoApplication).generatedComponent() as app.di2.AppComponentImpl
        // `loadParentComment` runs before the model is returned, so loading starts as soon as the
        // framework receives it.
        return comments.SubCommentsViewModel(
            c.errorHandlerProvider.get() as app.error.ErrorHandler, c.fileTransferProvider.get() as app.core2.Uniqizer,
            c.fileStorageProvider.get() as app.sync.UploadManager, app.di2.AppComponentImpl.createCacheRepository(c),
            c.coroutineContextProvider.get() as kotlin.coroutines.CoroutineContext, c.provider106.get() as kotlin.coroutines.CoroutineContext,
            c.sessionRepositoryProvider.get() as app.sync.SubscriptionRepository, c.createFolderDataSource(),
            c.sharedPrefsStorageProvider.get() as app.json.SessionStore,
            app.di2.ProviderRegistry(c, null, SavedStateHandle()).getFileRepository(), c.provider130.get() as app.sync2.LikeRepository,
            app.di2.AppComponentImpl.createFileRepository(c), c.commentRepositoryProvider.get() as app.attachment.dao.CommentRepository,
            c.translationsRepositoryBinding.get() as app.sync2.TranslationsRepository, c.navigatorProvider.get() as app.core2.AnalyticsTracker,
            c.provider131.get() as app.core2.UriSizeResolver, c.provider68.get() as app.sync2.JitTranslationRepository,
        ).apply { loadParentComment(parentComment) }
    }
}
