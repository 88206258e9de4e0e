package app.persistence.notifications

import app.ui.binding.CommunityInfoBinding
import com.quaranix.messenger.android.io.persistence.data.CommunityMember

/**
 * Binds the loaded members onto the community info: the members button reads out the button's
 * label followed by the names of the first members, so a screen reader tells who is in it.
 */
class CommunityMembersBinder(val binding: CommunityInfoBinding) : (List<CommunityMember>?) -> Unit {
    override fun invoke(members: List<CommunityMember>?) {
        val button = binding.membersButton
        val names = members.orEmpty().mapNotNull { it.user.displayName }.filter { it.isNotBlank() }
        button.contentDescription =
            if (names.isEmpty()) button.text else button.text.toString() + ": " + names.joinToString(", ")
    }
}
