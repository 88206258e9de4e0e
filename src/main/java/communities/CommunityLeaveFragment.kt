/*
 * Bottom sheet showing a community's name with leave and cancel buttons, wired to
 * CommunityClickListener with codes 0 and 1. onAttach takes the callback from the hosting context
 * only when it implements CommunityActionListener; otherwise any value set from outside is kept.
 * The lateinit binding is created in onCreateView, so reading it before then throws.
 */
package communities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseBottomSheetFragment
import app.ui.binding.CommunityLeaveBottomSheetBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Community

class CommunityLeaveFragment : BaseBottomSheetFragment() {

    @JvmField
    var community: Community? = null
    @JvmField
    var callback: CommunityActionListener? = null

    private lateinit var binding: CommunityLeaveBottomSheetBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.leaveButton.setOnClickListener(CommunityClickListener(this, 0))
        binding.cancelButton.setOnClickListener(CommunityClickListener(this, 1))

        val community = community?.name
        binding.communityName.text = community

        val communityTitle = getString(R.string.community_leave_confirmation_title, "")
        binding.titleText.text = communityTitle
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CommunityActionListener) {
            callback = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CommunityLeaveBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The community is cleared with the view, so a recreated view shows no name unless it is
        // set again.
        community = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
