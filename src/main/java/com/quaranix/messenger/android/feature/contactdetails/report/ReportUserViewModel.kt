/*
 * Holds the report form state for the report screen and the report flag the activity sets from its
 * intent. The form starts empty, and the screen changes it only through updates to one shared
 * flow. A text lookup reads the app's current translations and blocks until it returns.
 */
package com.quaranix.messenger.android.feature.contactdetails.report

import androidx.lifecycle.ViewModel
import app.attachment.dao.ContactRepository
import app.core2.CenterCropTransform
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import reporting.ReportUserForm
import reporting.ReportUserState
import app.json.SessionStore
import app.sync2.TranslationsRepository

class ReportUserViewModel(
    internal val contactRepository: ContactRepository,
    private val translationsRepository: TranslationsRepository,
    internal val sharedPrefsStorage: SessionStore
) : ViewModel() {

    /**
     * The form starts with six empty fields, so the screen can render before any id or message is
     * set.
     */
    internal val mutableState : MutableStateFlow<ReportUserState> = MutableStateFlow(ReportUserState(
        reportUserForm = ReportUserForm("", "", "", "", "", ""),
        scaleType = CenterCropTransform.INSTANCE
    ))
    /**
     * This is the same flow object as mutableState, so a write through either name reaches the one
     * state that both the activity and the screen see.
     */
    val state : MutableStateFlow<ReportUserState> = mutableState

    /**
     * Stays false unless the activity's intent carries reportUserOrPost set to true.
     */
    var reportUserOrPost = false

    /** The text of [resourceId] in the app's current translations. */
    internal fun translatedText(resourceId: Int): String = translationsRepository.getTextBlocking(resourceId)

    /** Keeps the typed report message in the form. */
    fun onMessageChanged(text: String) {
        // update retries its copy until the compare-and-set succeeds, so a concurrent change to
        // another field, such as the id, is not lost.
        mutableState.update { it.copy(reportUserForm = it.reportUserForm.copy(text = text)) }
    }


}
