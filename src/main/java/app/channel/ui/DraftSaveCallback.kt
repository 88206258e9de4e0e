/*
 * Handles new draft text: kind 0 saves it for the manager's channel through the view model, and
 * any other kind records user interaction and emits it to drafts.
 */
package app.channel.ui

import com.quaranix.messenger.android.feature.channel.DraftManager

class DraftSaveCallback(val manager: DraftManager, val kind: Int) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> manager.viewModel.launchSaveDraft(manager.channelId, p1.toString())
            else -> {
                manager.channelActivity.onUserInteraction()
                manager.drafts.onNext(p1)
            }
        }
    }
}
