package app.contactdetails

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity

/**
 * Reads a value the contact details screen was started with: kind 0 the shared image to use as
 * avatar ("" when none was shared), kind 1 whether the home screen is to be recreated.
 */
class ContactLazyInitializer(
    private val activity: ContactDetailsActivity,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> activity.intent.getSerializableExtra("sharedAvatar") ?: ""
        else -> activity.intent.getBooleanExtra("recreateHomeActivity", false)
    }
}
