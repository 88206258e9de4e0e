package com.quaranix.messenger.android.feature.channel.details

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.error.ErrorHandler
import app.repository.ChannelRepository
import io.reactivex.disposables.CompositeDisposable as DisposableHolder
import app.sync2.TranslationsRepository
import com.quaranix.bito.engage.android.R

class ManageChannelContactsViewModel(
    val channelsRepository: ChannelRepository,
    val errorHandler: ErrorHandler,
    translationsRepository: TranslationsRepository,
): BaseViewModel(translationsRepository) {
    override val disposables: DisposableHolder = DisposableHolder()

    /**
     * Starts false, so no member is treated as an admin until a value is posted.
     */
    val adminState = MutableLiveData<Boolean>().apply { value = false }
    val viewLabel = stringResource(R.string.shared_view)
    val makeAdminLabel = stringResource(R.string.messaging_make_admin)
    val removeAdminLabel = stringResource(R.string.messaging_remove_admin)
    val removeLabel = stringResource(R.string.shared_remove)
    val noPermissionSubtitle = stringResource(R.string.shared_no_permission_subtitle)

    override fun onCleared() {
        // Pending subscriptions are disposed when the view model is cleared, so callbacks no
        // longer reach it.
        disposables.clear()
    }
}
