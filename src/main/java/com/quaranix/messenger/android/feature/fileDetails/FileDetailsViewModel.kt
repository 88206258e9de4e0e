/*
 * Holds the state behind the file details screen. setFile feeds fileInput, and fileDetails
 * observes the repository for that file. likesMediator and updatesSource are both derived from
 * fileDetails and react only when its value changes, while derivedDetails merges the extra sources
 * that setFile adds. toggleLike launches the like or unlike work in viewModelScope, so that work
 * is cancelled when the ViewModel is cleared.
 */
package com.quaranix.messenger.android.feature.fileDetails

import app.core2.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import app.base.FeatureManager
import app.details.FileRecord
import app.details.fileDetailsNotifyCoroutine
import kotlinx.coroutines.launch
import app.sync2.AttachmentRepository
import app.sync2.LikeRepository
import app.sync2.Result

class FileDetailsViewModel(
    val fileDetailsRepository: AttachmentRepository,
    val likesRepository: LikeRepository,
    val mixpanelManager: AnalyticsTracker,
    val featureManager: FeatureManager
) : ViewModel() {

    val fileInput: MutableLiveData<FileRecord> = MutableLiveData()
    /**
     * switchMap drops the previous repository observation each time fileInput gets a new file.
     * Nothing is emitted until setFile runs.
     */
    @Suppress("UNCHECKED_CAST")
    val fileDetails: LiveData<Result<FileDetails>> = fileInput.switchMap { file -> fileDetailsRepository.observeAttachmentFile(file.senderId, file.id).asLiveData() as LiveData<Result<FileDetails>> }

    val derivedDetails = MediatorLiveData<Result<*>>()

    /**
     * Emits the result of getOrNull, which may be null, once for each distinct result.
     */
    val likesMediator: LiveData<FileDetails?> = fileDetails.distinctUntilChanged().map { it.getOrNull() }

    /**
     * The likes source is swapped each time the result changes. The id passed is null when the
     * result holds no details.
     */
    val updatesSource = fileDetails.distinctUntilChanged().switchMap { result ->
        likesRepository.observeLikes(result.getOrNull()?.id)
    }

    /** Likes the file when [like] is true, otherwise takes the user's like back. */
    fun toggleLike(like: Boolean, targetId: String, senderId: String) {
        viewModelScope.launch { fileDetailsNotifyCoroutine(like, this@FileDetailsViewModel, targetId, senderId) }
    }

    fun setFile(file: FileRecord) {
        // Assigning value means setFile must be called on the main thread.
        fileInput.value = file
        // The header shows the file's sender as its author.
        file.senderId?.let { senderId ->
            derivedDetails.addSource(fileDetailsRepository.observeSender(senderId).asLiveData(viewModelScope.coroutineContext)) { derivedDetails.value = it }
        }
        // The extra flow source is only added for files with a target; otherwise derivedDetails
        // has only the sender.
        if (file.targetId != null) {
            val source = fileDetailsRepository.fileDetailsFlow(file.id)
                .asLiveData(viewModelScope.coroutineContext)
            derivedDetails.addSource(source) { derivedDetails.value = it }
        }
    }
}
