/*
 * Resolves an object from the fragment's host ContactDetailsActivity each time it is invoked: kind
 * 0 yields its viewModel, kind 1 its translationLoader, and any other kind its navigator.
 */
package app.contactdetails

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import kotlin.jvm.internal.Lambda

class ContactDetailsAccessors(
    val fragment: ContactDetailsFragment,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // The cast throws when the fragment has no ContactDetailsActivity host.
            0 -> (fragment.activity as ContactDetailsActivity).viewModel
            1 -> (fragment.activity as ContactDetailsActivity).translationLoader
            else -> {
                val activity =
                    fragment.activity as com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
                activity.navigator
            }
        }
    }
}
