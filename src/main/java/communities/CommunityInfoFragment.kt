package communities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.apps.ui.InjectableFragment
import app.persistence.notifications.DispatchLambda
import app.ui.binding.CommunityInfoBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.communities.CommunityInfoViewModel
import java.text.NumberFormat

/**
 * The community's info tab: name, description, visibility with the member count, categories and
 * the members button, filled from the community that the view model observes by the "senderId"
 * argument.
 */
class CommunityInfoFragment : InjectableFragment(R.layout.fragment_community_info, 5) {

    @Suppress("UNCHECKED_CAST")
    val binding by viewBinding(FragmentCommunityInfoBindingFunction.INSTANCE as (View) -> CommunityInfoBinding)

    val viewModel: CommunityInfoViewModel by viewModels()

    /** Member counts are grouped for the default locale, as in the community list. */
    val numberFormat: NumberFormat = NumberFormat.getIntegerInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kind 17 binds one community (or null) onto this fragment's info binding.
        val bindCommunity = DispatchLambda(binding, 17, this)
        viewModel.community.observe(viewLifecycleOwner) { bindCommunity.invoke(it) }
    }
}
