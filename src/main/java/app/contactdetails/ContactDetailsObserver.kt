package app.contactdetails

import android.view.View
import android.widget.Toast
import app.chat.Channel2
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity

/**
 * Observers of the contact details screen's view model, chosen by kind: 0 shows a newly picked
 * avatar, 1 shows a message as a toast, 2 follows a running save and 3 opens the channel with
 * the contact.
 */
class ContactDetailsObserver(
    private val activity: ContactDetailsActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Only a picked file is shown here; the contact's own avatar comes with the contact.
                val path = value as String?
                if (!path.isNullOrBlank() && path != activity.contact.avatarUrl) {
                    activity.binding.avatarInclude.initialsText.visibility = View.GONE
                    activity.imageLoader.loadFile(path).into(activity.binding.avatarInclude.avatarImage)
                }
            }
            1 -> Toast.makeText(activity, value as Int, Toast.LENGTH_SHORT).show()
            // The save item can't be tapped again while a save runs.
            2 -> activity.saveMenuItem?.isEnabled = value as Boolean? != true
            else -> activity.navigator.openChannel(value as Channel2, false)
        }
    }
}
