/*
 * Holds the state of the story creation screen: the draft, the chosen tab and search text, two
 * recipient lists, the labels and the upload status, each as a flow or snapshot list. Several of
 * these are also exposed under second names that other loaders and collectors read and update;
 * both names refer to the same object. Choosing media records its URI, puts its MIME type into the
 * draft, prepares a video preview when needed and starts the upload. The no-argument upload
 * repeats this and does nothing until media has been chosen. Toggling a recipient keeps the
 * selected list and the current tab's list in step by sort order.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.attachment.dao.ContactRepository
import app.core2.AnalyticsTracker
import core.toFilePath
import logging.Logger
import com.google.android.exoplayer2.ExoPlayer
import app.repository.FeaturedPostsLoader
import app.repository.recipientSearchFlow as RecipientSearchFlow
import app.json.SessionStore
import app.sync.MimeTypeResolver
import app.sync2.TranslationsRepository
import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreateStoryViewModel(
    private val mimeTypeGuesser: MimeTypeResolver,
    val coroutineCtx: CoroutineContext,
    val sharedPrefsStorage: SessionStore,
    val storyRepository: FeaturedPostsLoader,
    contactRepository: ContactRepository,
    private val mixpanelManager: AnalyticsTracker,
    private val player: ExoPlayer,
    val translationsRepository: TranslationsRepository
) : ViewModel(), CoroutineScope {

    /**
     * This job is combined with the injected context to form this class's own CoroutineScope; the
     * launches in this file go through viewModelScope instead.
     */
    private val viewModelJob = Job()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + viewModelJob

    /**
     * Twenty labels, all blank until the collected translations replace them.
     */
    private val _translations = MutableStateFlow(
        CreateStoryTranslationsUiModel(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
    )
    val translations = _translations
    /** The labels, under the name the label loader updates. */
    @JvmField val translationsState = _translations
    /** The translations, under the name the label loader reads them by. */
    @JvmField val translationRepository: TranslationsRepository = translationsRepository

    /** Emits once the story is published, so the screen closes. */
    val closeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Whether the recipient search is open. */
    var isSearchActive by mutableStateOf(false)

    /**
     * The draft starts with no media, text or rules, headline focus off and the audience set to
     * everyone.
     */
    private val _createState = MutableStateFlow(
        CreateStoryState(
            /* mediaUri = */ "",
            /* mediaMimeType = */ "",
            /* mediaStorageUrl = */ "",
            /* title = */ "",
            /* content = */ "",
            /* setHeadlineFocus = */ false,
            /* targetAudienceOption = */ TargetAudienceOption.EVERYONE,
            /* rules = */ emptyList<Any>()
        )
    )
    val createState = _createState
    /** The draft, under the name the upload collector updates. */
    val state get() = _createState
    /** The story repository, under the name the upload reads. */
    val loader: FeaturedPostsLoader get() = storyRepository
    /** The last upload status and its message; null while none is shown. */
    val resultState = MutableStateFlow<app.sync2.Result<String>?>(null)
    /** The same state flow under the name the Java state updaters read. */
    @JvmField val uiState = _createState

    /**
     * The page option is the tab that is shown first.
     */
    private val _selectedTab = MutableStateFlow<RecipientOption>(PageRecipientOption.INSTANCE)
    val selectedTab = _selectedTab

    private val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery

    /**
     * These are the recipients picked so far, kept across tab changes; selectTab clears only the
     * tab list.
     */
    private val _selectedRecipients = mutableStateListOf<StoryRecipientItem>()
    val selectedRecipients: SnapshotStateList<StoryRecipientItem> get() = _selectedRecipients

    /**
     * The current tab's recipients, cleared on every tab change and refilled by the recipient
     * loader.
     */
    private val _tabRecipients = mutableStateListOf<StoryRecipientItem>()
    val tabRecipients: SnapshotStateList<StoryRecipientItem> get() = _tabRecipients

    /** The current tab's recipients and the selected ones, under the names the Java loaders read. */
    @JvmField val recipientItems: SnapshotStateList<StoryRecipientItem> = _tabRecipients
    @JvmField val currentRecipients: SnapshotStateList<StoryRecipientItem> = _selectedRecipients

    /** The analytics tracker, under the name the creation screen logs through. */
    val analytics: AnalyticsTracker get() = mixpanelManager

    /** The player that previews the chosen video. */
    val conversationStore: ExoPlayer get() = player

    /** The signed-in user's stored contact, read when first asked for (off the main thread: the store refuses it there). */
    val currentContact by lazy { contactRepository.getContact(contactRepository.sharedPrefs.userId) }

    private val _isUploading = MutableStateFlow(false)
    val isUploading = _isUploading

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage

    /**
     * Cancelled by the creation action's restart; nothing in this class assigns it.
     */
    var currentJob: Job? = null
    /**
     * Set by selectMedia; uploadStory() returns at once while this is null.
     */
    var selectedMediaUri: String? = null

    fun toggleRecipient(item: StoryRecipientItem) {
        try {
            // Recipients are matched by sort order in both lists, not by object equality.
            val key = item.recipient.sortOrder
            val foundInSelected = _selectedRecipients.any { recipient ->
                recipient.recipient.sortOrder == key
            }

            if (foundInSelected) {
                val index = _selectedRecipients.indexOfFirst {
                    it.recipient.sortOrder == key
                }
                // Both lists get the opposite of the tapped item's flag, not of their own stored
                // flag, so they end up equal. For example, an unchecked item not yet selected is
                // added as checked, and its tab entry becomes checked.
                _selectedRecipients[index] = _selectedRecipients[index].copy(checked = !item.checked)
            } else {
                _selectedRecipients.add(item.copy(checked = true))
            }

            val tabIndex = _tabRecipients.indexOfFirst {
                it.recipient.sortOrder == key
            }
            // If the key is not in the tab list, the index is -1. The resulting exception is
            // caught and logged below, after the selected list has already changed.
            _tabRecipients[tabIndex] = _tabRecipients[tabIndex].copy(checked = !item.checked)

        } catch (e: Exception) {
            Logger.instance.error(e)
        }
    }

    fun hasStoryContent(): Boolean {
        val state = _createState.value
        // True when any of the three has a non-whitespace character; a title of only spaces with
        // no text or media gives false.
        return listOf(state.content, state.mediaUri, state.title).any {
            !it.isNullOrBlank()
        }
    }

    fun loadRecipients(
        searchOffset: Int,
        recipientType: StoryRecipientType,
        searchQuery: String
    ) {
        // collectLatest drops the handling of an earlier page when a newer one arrives. Each call
        // starts its own collection, and earlier collections are not cancelled here.
        viewModelScope.launch {
            (
                RecipientSearchFlow(
                    recipientType,
                    storyRepository,
                    searchOffset,
                    searchQuery
                )
            ).collectLatest { RecipientListLoader(this@CreateStoryViewModel, null).invoke(it, null) }
        }
    }

    fun selectTab(term: String, tab: RecipientOption) {
        // The tab list is emptied before loading so the old tab's entries do not mix with the new
        // ones, and loading restarts at offset 0.
        _tabRecipients.clear()
        _selectedTab.value = tab
        loadRecipients(0, tab.recipientType, term)
        // Stops any video preview that is playing.
        player.stop()
    }

    fun selectMedia(uriString: String) {
        try {
            val uri = uriString.toUri()
            selectedMediaUri = uriString

            // The MIME type is guessed from the URI's path, and the draft gets the URI and the
            // type in one update.
            val mimeType = mimeTypeGuesser.getMimeTypeFromPath(uri.path ?: "")
            _createState.update {
                it.copy(
                    mediaUri = uriString,
                    mediaMimeType = mimeType
                )
            }

            if (mimeType.startsWith("video/")) {
                val filePath = uriString
                // A video's URI also goes to the media updater, in its own coroutine.
                viewModelScope.launch { MediaUriUpdater(this@CreateStoryViewModel, filePath, null).invoke(this, null) }
            }

            val fileData = uri.toFilePath()
            val fileName = uri.path ?: ""
            // The upload starts for every media type, right after the draft update. If any step
            // above throws, the rest is skipped and only a warning is logged.
            viewModelScope.launch {
                uploadStory(this@CreateStoryViewModel, fileData, mimeType, fileName)
            }

        } catch (ex: Exception) {
            Logger.instance.warn("Media file not loaded")
        }
    }

    fun uploadStory() {
        val uriString = selectedMediaUri ?: return
        val uri = uriString.toUri()
        val fileName = uri.path ?: ""
        // Repeats selectMedia's path-based MIME lookup for the stored URI without touching the
        // draft.
        val mimeType = mimeTypeGuesser.getMimeTypeFromPath(fileName)
        val fileData = uri.toFilePath()
        viewModelScope.launch {
            uploadStory(this@CreateStoryViewModel, fileData, mimeType, uri.path ?: "")
        }
    }

    fun updateHeadlineFocus(focus: Boolean) {
        _createState.update {
            it.copy(setHeadlineFocus = focus)
        }
    }

    fun updateTargetAudienceOption(targetAudienceOption: TargetAudienceOption) {
        _createState.update {
            it.copy(
                targetAudienceOption = targetAudienceOption
            )
        }
    }

    /** Loads the first recipients of the selected tab. */
    fun launchLoad() = loadRecipients(0, selectedTab.value.recipientType, searchQuery.value)

    suspend fun collectTranslations() {
        // A state flow never completes, so this suspends until the caller's coroutine is
        // cancelled; a newer value cancels the handling of the older one.
        _translations.collectLatest { RecipientsStateUpdater(this, null).invoke(it, null) }
    }

    override fun onCleared() {
        // The preview player is released before the parent's cleanup and cannot be used after
        // this.
        player.release()
        super.onCleared()
    }

}
