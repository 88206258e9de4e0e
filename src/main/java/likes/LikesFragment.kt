/*
 * Shows a list of likes in a fragment with injected dependencies. After the view is inflated,
 * onViewCreated builds the adapter and layout manager, wires the close button, and feeds each new
 * paged list from the view model into the adapter. Taps on a like's author come back through
 * onAuthorClick, which hands the sender to a navigator created on first use.
 */
package likes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.Navigator
import app.chat.Sender
import app.comments.wiki.HiltFragment
import app.di2.ActivityCoordinatorFactory
import app.ui.binding.LikesListBindingBase
import com.quaranix.messenger.android.feature.likes.LikesAdapter
import com.quaranix.messenger.android.feature.likes.LikesViewModel
import imageloader.ImageLoader
import kotlin.coroutines.CoroutineContext
import javax.inject.Inject
import timeline.TimelineAuthorClickListener

class LikesFragment : HiltFragment(4), TimelineAuthorClickListener {


    @Inject
    lateinit var activityCoordinatorFactory: ActivityCoordinatorFactory

    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var dispatcher: CoroutineContext

    private lateinit var binding: LikesListBindingBase
    /**
     * Scoped to this fragment, so the same view model and its paged list outlive view recreation.
     */
    val viewModel: LikesViewModel by viewModels()
    /**
     * The adapter and layout manager are built for each new view. The navigator is lazy so it is
     * built on first use, after the fragment exists, and is then reused for its lifetime.
     */
    lateinit var adapter: LikesAdapter
        private set
    private lateinit var layoutManager: LinearLayoutManager
    private val sendHandler: Navigator by lazy { LikesFragmentFactory(this, 2)() as Navigator }

    companion object {
        val index = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = LikesListBindingBase.inflate(
            inflater, container, true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both must be assigned before the observer below can submit a list to the adapter.
        adapter = LikesFragmentFactory(this, 0)() as LikesAdapter
        layoutManager = LikesFragmentFactory(this, 1)() as LinearLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        // The close button dismisses the likes dialog.
        binding.button.setOnClickListener(app.apps.ui.ClickDispatcher(this, 23))
        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed and a recreated view does not add a second one.
        viewModel.pagedList.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onAuthorClick(sender: Sender) {
        // Any exception from navigation is caught here instead of leaving the click handler.
        try {
            sendHandler.openSenderTarget(sender)
        } catch (e: Exception) {
            viewModel.subtitle.observe(this, ::observeSubtitle)
        }
    }

    override fun onResume() {
        super.onResume()
    }


    private fun observeSubtitle(async: Any?) {

    }
}
