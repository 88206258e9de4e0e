/*
 * Changes a channel member's role, or removes the member, through the channel API and publishes a
 * busy flag while a request runs. Each public action maps the response to its body, failing with
 * UnsuccessfulRequestException when the body is null. It then hands the request to run with the
 * first of its two callback stages. run saves the returned channel to the local store before the
 * result reaches the main thread.
 */
package com.quaranix.messenger.android.feature.channel.details

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.error.ErrorHandler
import app.repository.ChannelRepository
import io.reactivex.disposables.CompositeDisposable
import app.sync2.TranslationsRepository
import com.quaranix.bito.engage.android.R
import app.channel.contacts.ManageChannelContactsCallback
import com.quaranix.messenger.android.io.model.UserRole
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.model.send.UpdateUserRoleRequest
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import rx.addTo

class ManageChannelContactsViewModel(
    val channelsRepository: ChannelRepository,
    val errorHandler: ErrorHandler,
    translationsRepository: TranslationsRepository,
): BaseViewModel(translationsRepository) {
    /**
     * Holds every request started by run; onCleared clears it, so pending requests are disposed
     * when the view model goes away.
     */
    override val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * False until the first request starts; run sets it to true.
     */
    val adminState = MutableLiveData<Boolean>().apply { value = false }
    val viewLabel = stringResource(R.string.shared_view)
    val makeAdminLabel = stringResource(R.string.messaging_make_admin)
    val removeAdminLabel = stringResource(R.string.messaging_remove_admin)
    val removeLabel = stringResource(R.string.shared_remove)
    val noPermissionSubtitle = stringResource(R.string.shared_no_permission_subtitle)

    override fun onCleared() {
        disposables.clear()
    }

    /** Makes [userId] an admin of [channelId] (callback stages 0 and 1). */
    fun makeAdmin(channelId: String, userId: String) =
        run(channelsRepository.coyoApiInterface.updateUserRole(channelId, userId, UpdateUserRoleRequest(UserRole.ADMIN)).map { it.body() ?: throw UnsuccessfulRequestException }, 0)

    /** Makes [userId] a plain member of [channelId] again (callback stages 2 and 3). */
    fun removeAdmin(channelId: String, userId: String) =
        run(channelsRepository.coyoApiInterface.updateUserRole(channelId, userId, UpdateUserRoleRequest(UserRole.MEMBER)).map { it.body() ?: throw UnsuccessfulRequestException }, 2)

    /** Removes [userId] from [channelId] (callback stages 4 and 5). */
    fun removeMember(channelId: String, userId: String) =
        run(channelsRepository.coyoApiInterface.removeUser(channelId, userId).map { it.body() ?: throw UnsuccessfulRequestException }.toSingle(), 4)

    /**
     * adminState is true while [request] runs; the answered channel is stored, then the callback of
     * [stage] clears adminState, and the one of stage + 1 hands an error to the error handler.
     */
    private fun run(request: Single<ChannelResponse>, stage: Int) {
        adminState.value = true
        // doOnSuccess runs on the io scheduler, so the channel is saved before the success
        // callback runs on the main thread. A failed save goes to the error stage instead.
        request.doOnSuccess { channelsRepository.channelDaoWrapper.saveChannels(listOf(it)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ManageChannelContactsCallback(this, stage).invoke(it) }, { ManageChannelContactsCallback(this, stage + 1).invoke(it) })
            .addTo(disposables)
    }
}
