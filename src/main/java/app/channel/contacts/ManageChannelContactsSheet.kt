package app.channel.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.comments.wiki.HiltFragment
import app.di2.ActivityCoordinatorFactory
import app.json.SessionStore
import app.ui.binding.BottomSheetChannelContactBinding
import com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel

/**
 * The actions on one member of a channel ("channelId", "userId" in the arguments): view the
 * contact, make or remove them as admin, or remove them from the channel. The current user's own
 * row offers only the view action.
 */
class ManageChannelContactsSheet : HiltFragment(1) {

    lateinit var activityCoordinatorFactory: ActivityCoordinatorFactory

    lateinit var sessionStore: SessionStore

    private val viewModel: ManageChannelContactsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetChannelContactBinding.inflate(inflater, container, false)
        binding.mViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        val channelId = requireArguments().getString("channelId").orEmpty()
        val userId = requireArguments().getString("userId").orEmpty()
        binding.roleText.setOnClickListener {
            activityCoordinatorFactory.createActivityCoordinator(requireActivity()).openContact(userId, false)
            dismiss()
        }
        binding.emailText.setOnClickListener { viewModel.makeAdmin(channelId, userId) }
        binding.nameText.setOnClickListener { viewModel.removeAdmin(channelId, userId) }
        binding.phoneText.setOnClickListener { viewModel.removeMember(channelId, userId) }
        if (userId == sessionStore.getUserId()) {
            binding.emailText.visibility = View.GONE
            binding.nameText.visibility = View.GONE
            binding.phoneText.visibility = View.GONE
        }
        // adminState is true while a request runs and turns false when the server has answered
        // (an error goes to the error handler and leaves the sheet open): then the sheet closes.
        var wasBusy = false
        viewModel.adminState.observe(viewLifecycleOwner) { busy ->
            if (wasBusy && busy == false) dismiss()
            wasBusy = busy == true
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(channelId: String, userId: String) = ManageChannelContactsSheet().apply {
            arguments = Bundle().apply {
                putString("channelId", channelId)
                putString("userId", userId)
            }
        }
    }
}
