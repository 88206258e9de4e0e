/*
 * Backs the contact details screen for one contact, whose id or slug is read from the saved state.
 * The contact is observed from the database, and its loaded value drives the permission check, the
 * filtering of edited fields and the building of display sections. Sections come from
 * profile-field JSON in the session store, merged with the contact's values, and rebuilding them
 * also refills the phone list. Translated labels, loading and editing flags and one-shot events
 * for navigation, toasts and form actions are exposed as LiveData. Most helpers read
 * contactDetailsLiveData.value, so they give empty or partial results until the contact has
 * loaded.
 */
package com.quaranix.messenger.android.feature.contactdetails

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.attachment.dao.ContactRepository as ContactDaoRepository
import app.base.BaseViewModel
import app.base.FeatureManager
import app.chat.Contact
import app.chat.Channel2
import app.contactdetails.ContactStatus
import app.contactdetails.DetailsFieldType
import app.contactdetails.DetailsInfo
import app.contactdetails.DetailsSection
import app.contactdetails.FollowState
import app.contactdetails.FollowToggleCoroutine
import app.core2.AnalyticsTracker
import app.core2.ColorParser
import app.core2.SingleLiveEvent
import app.error.ErrorHandler
import app.json.SessionStore
import logging.Logger
import app.repository.ChannelRepository
import app.repository.ContactRepository
import app.repository.ImageUploader
import io.reactivex.Scheduler
import app.sync2.LiveDataHolder
import app.sync2.TranslationsRepository
import app.translation.TranslationLoader
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.receive.SectionResponse
import com.squareup.moshi.JsonAdapter
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ContactDetailsViewModel(
    val errorHandler: ErrorHandler,
    @JvmField val channelsRepository: ChannelRepository,
    @JvmField val mainScheduler: Scheduler,
    val apiScheduler: Scheduler,
    private val dbDispatcher: CoroutineContext,
    val apiDispatcher: CoroutineContext,
    val contactRepository: ContactDaoRepository,
    val contactUtils: ColorParser,
    val sharedPrefsStorage: SessionStore,
    val translationProvider: TranslationLoader,
    val featureManager: FeatureManager,
    val updateUserInteractor: ImageUploader,
    private val sectionResponseAdapter: JsonAdapter<List<SectionResponse>>,
    val contactsInteractor: ContactRepository,
    val invalidationTracker: LiveDataHolder,
    val mixpanelManager: AnalyticsTracker,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle,
) :
    BaseViewModel(translationsRepository), CoroutineScope {

    companion object {
        /**
         * Optional leading plus, then 10 to 20 digits, spaces, parentheses or hyphens; "+1 (555)
         * 123-4567" has 16 such characters after the plus and matches.
         */
        private const val PHONE_REGEX = "^\\+?[0-9\\s\\(\\)-]{10,20}$"

        /**
         * Only these keys survive fillMissingNames; all other edited fields are dropped there.
         */
        private val TRANSLATABLE_FIELDS: List<String> = listOf(
            "firstName", "lastName", "email"
        )
    }

    /**
     * A missing key becomes an empty string rather than null, and that string is used as the
     * lookup key below.
     */
    private val contactId = savedStateHandle.get<String>("contactId").orEmpty()

    /** The id or profile slug the screen was opened with. */
    val contactSlugOrId: String
        get() = contactId

    /** A translated label of the screen. */
    private fun textLiveData(resId: Int): LiveData<String> = observeText(resId)
    /**
     * Holds Rx subscriptions; emptied in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * A child of viewModelScope's Job, so cancelling the ViewModel scope also cancels every
     * coroutine launched through this CoroutineScope.
     */
    private val jobs: CompletableJob = Job(viewModelScope.coroutineContext[Job])
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext.plus(jobs)

    /**
     * Refilled by each buildSections call, which clears it first.
     */
    private val phoneList = arrayListOf<String>()

    /** The contact's phone numbers collected from the profile fields, each once. */
    val phoneNumbers: List<String> get() = phoneList

    /** Follows or unfollows the contact with this id, by the current follow status. */
    suspend fun syncContactCoroutine(id: String) = FollowToggleCoroutine(this, id).run()

    /**
     * Stays UNKNOWN until something sets a status.
     */
    val contactStatusLiveData = MutableLiveData(ContactStatus.UNKNOWN)

    /** Whether the logged in user follows the shown contact, or ME on the user's own profile. */
    val status = MutableLiveData<FollowState>()

    /** Active contact matching the id or slug, as stored in the database. */
    val contactDetailsLiveData: LiveData<Contact?> = contactRepository.getContactBySlugOrId(contactId)
        .distinctUntilChanged()
        .map { contact ->
            isLoading.value = false
            // Each distinct emission, a null contact included, ends the loading state before the
            // value is passed on.
            contact
        }

    private val contactDetailsSectionsLiveData = MutableLiveData<List<DetailsSection>?>(null)
    private val fieldValuesLiveData = MutableLiveData<Map<String, Any?>?>(null)
    val isLoading = MutableLiveData(false)
    val isEditing = MutableLiveData(false)
    private val isDeletedUserData = MutableLiveData(false)
    val userReported = SingleLiveEvent<Any>()
    private val userEmailLiveData = MutableLiveData<Contact?>()
    private val userPhoneLiveData = MutableLiveData<Contact?>()
    /**
     * Keeps an entry only if the loaded contact allows changing that key; while no contact is
     * loaded every entry is rejected.
     */
    private val translatableFieldPredicate = { fieldEntry: Map.Entry<String, Any?> ->
        contactDetailsLiveData.value?.canChange(fieldEntry.key) ?: false
    }

    /**
     * Edit mode shows editing controls only when canManageContact also holds, re-evaluated each
     * time isEditing changes.
     */
    val canEdit: LiveData<Boolean> = isEditing.map { it && canManageContact() }
    /**
     * Observed directly from the repository, unlike the labels built through textLiveData below.
     */
    val reportUserLabel = translationsRepository.observeText(R.string.shared_report)

    init {
        translationsRepository.getText(R.string.shared_block)
    }

    val externalLabel = textLiveData(R.string.contact_external)
    val messageLabel = textLiveData(R.string.contact_message_button)
    val callLabel = textLiveData(R.string.contact_call_button)
    val mailLabel = textLiveData(R.string.contact_mail_button)
    val blockLabel = textLiveData(R.string.shared_block)

    // Names the contact details screen reads these values under.
    val sessionStore: SessionStore get() = sharedPrefsStorage
    val contact: LiveData<Contact?> get() = contactDetailsLiveData
    val reportMenuLabel get() = reportUserLabel

    /** Paths of the images picked as new avatar and new cover. */
    val profileImageUri = MutableLiveData<String?>()
    val coverImageUri = MutableLiveData<String?>()

    /** Whether the profile's changes are being saved. */
    val isSaving = MutableLiveData(false)

    /** Raised by the save item while editing: the form sends its changes. */
    val saveRequested = SingleLiveEvent<Boolean>()

    /** Raised by back while editing: the form leaves editing, asking first if anything changed. */
    val discardRequested = SingleLiveEvent<Boolean>()

    /** The channel with the contact to open, once the server has made it. */
    val navigationEvents = SingleLiveEvent<Channel2>()

    /** A message to show as a toast, by string resource. */
    val toastEvents = SingleLiveEvent<Int>()

    /** Whether the shown contact's profile may be edited by the logged in user. */
    fun canEdit(): Boolean = canManageContact()

    /** Title of the save item: "Edit" until editing starts, then "Save". */
    val saveMenuLabel: LiveData<String> =
        isEditing.switchMap { editing -> textLiveData(if (editing) R.string.shared_save else R.string.shared_edit) }

    /**
     * Only the Rx subscriptions are disposed here; coroutines end with viewModelScope's
     * cancellation.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * Both must hold: the session has the MANAGE_USER global permission, and
     * contactUtils.isCurrentUser accepts the loaded contact's id, which is null before loading.
     */
    @MainThread
    fun canManageContact(): Boolean =
        featureManager.sessionStore.getGlobalPermissions().contains("MANAGE_USER") &&
            contactUtils.isCurrentUser(contactDetailsLiveData.value?.id)

    @AnyThread
    fun fillMissingNames(fieldMap: Map<String, Any>): Map<String, Any?> {
        val requestFields: MutableMap<String, Any?> = fieldMap.filterKeys { it in TRANSLATABLE_FIELDS }
            .filter(translatableFieldPredicate)
            .toMutableMap()
        if (requestFields.containsKey("firstName") && !requestFields.containsKey("lastName")) {
            // A null stored name is sent as an empty string.
            requestFields["lastName"] = contactDetailsLiveData.value?.lastName.orEmpty()
        }
        if (!requestFields.containsKey("firstName") && requestFields.containsKey("lastName")) {
            requestFields["firstName"] = contactDetailsLiveData.value?.firstName.orEmpty()
        }
        return requestFields
    }

    @AnyThread
    fun buildFieldValues(fieldMap: Map<String, Any?>): Map<String, Any?> {
        // Blank stored JSON, or JSON that parses to null, yields an empty map.
        val profileFields = sharedPrefsStorage.getProfileFields()
        if (profileFields.isBlank()) return emptyMap()
        val storedSections =
            sectionResponseAdapter.fromJson(profileFields)
                ?: return emptyMap()

        // Keeps only keys that name a field in some stored section and have a non-null value, then
        // only those the contact may change. Input {"title":"Dr","x":"y","bio":null} with a
        // stored, changeable title field gives {"title":"Dr"}. A name repeated across sections
        // collapses to one entry.
        return storedSections
            .flatMap { sectionResponse ->
                sectionResponse.fields.map { field ->
                    field.name to fieldMap[field.name]
                }
            }.filter { it.second != null }
            .toMap()
            .toMutableMap()
            .filter(translatableFieldPredicate)
            .toMutableMap()
            .toMap()
    }

    /**
     * Returns an empty list for blank JSON or any exception (logged), and null when the JSON
     * parses to null. Empty sections are dropped and the rest are ordered by sortOrder. Until the
     * contact loads, each section holds no profile fields, only the email row in the contact
     * section.
     */
    fun buildSections(): List<DetailsSection>? {
        phoneList.clear()
        val profileFields = sharedPrefsStorage.getProfileFields()
        if (profileFields.isBlank()) return emptyList()

        return try {
            val storedSections = sectionResponseAdapter.fromJson(profileFields) ?: return null

            storedSections.filter { it.fields.isNotEmpty() }
                .sortedBy { it.sortOrder }
                .map { section ->
                    val fields = arrayListOf<DetailsInfo>()
                    // The contact section always starts with an email row; its value is empty and
                    // its icon null while no contact is loaded.
                    if (section.name == "contact") {
                        val mail = contactDetailsLiveData.value?.email.orEmpty()
                        val icon = if (contactDetailsLiveData.value != null) Contact.iconFor("email") else null
                        fields.add(
                            DetailsInfo(
                                "email",
                                "email",
                                mail,
                                icon,
                                DetailsFieldType.EMAIL,
                                true,
                                true,
                                mapOf<String, Any?>()
                            )
                        )
                    }
                    // Fields are ordered by their own order value within the section.
                    section.fields.sortedBy { it.order }
                        .map { fieldResponse ->
                            contactDetailsLiveData.value?.let { contact ->
                                val fieldValue = contact.getField(fieldResponse.name).orEmpty()
                                val icon = Contact.iconFor(fieldResponse.name)
                                // True for a filled value, or for any field while editing.
                                val allowEditing = fieldValue.isNotBlank() || isEditing.value == true
                                val fieldName = translationProvider.translate(fieldResponse.name)
                                val resultType = try {
                                    // valueOf throws for a name that matches no DetailsFieldType,
                                    // so unknown types are shown as TEXT.
                                    DetailsFieldType.valueOf(fieldResponse.type)
                                } catch (e: Exception) {
                                    DetailsFieldType.TEXT
                                }
                                // Phone values that match PHONE_REGEX are collected into phoneList
                                // once each; the list is cleared at the start of each rebuild.
                                if (resultType == DetailsFieldType.PHONE) {
                                    //add unique phone list
                                    fieldValue.takeIf { it.isNotEmpty() && fieldValue.matches(Regex(PHONE_REGEX)) }
                                        ?.run {
                                            // A number repeated in several fields is listed once.
                                            if (!phoneList.contains(fieldValue))
                                                phoneList.add(fieldValue)

                                            // The first matching number becomes the contact's
                                            // mobile only when it has neither mobile nor phone.
                                            // This changes the Contact object held by
                                            // contactDetailsLiveData without emitting a new value.
                                            if (contact.mobile.isNullOrEmpty() &&
                                                contact.phone.isNullOrEmpty()
                                            )
                                                contact.mobile = fieldValue
                                        }
                                }

                                fields.add(
                                    DetailsInfo(
                                        fieldResponse.name,
                                        fieldName,
                                        fieldValue,
                                        icon,
                                        resultType,
                                        allowEditing,
                                        fieldResponse.immutable == true,
                                        fieldResponse.options
                                    )
                                )
                            }
                        }
                    // The title is the section name passed through the translation provider.
                    DetailsSection(
                        section.name,
                        fields,
                        translationProvider.translate(section.name)
                    )
                }
        } catch (e: Exception) {
            Logger.error(e)
            emptyList()
        }
    }
}
