/*
 * Shows one event's details as Compose content inside a fragment layout, reading the event from
 * the view model's observed head and sending link taps from that content to the host activity's
 * URL handler. The composition is tied to the fragment's view lifecycle, and each update of the
 * collected state recomposes the content.
 */
package app.event.detail

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels

import app.apps.ui.InjectableFragment
import app.base2.BaseActivity
import app.channel.contacts.TextCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.core2.BaseUrlResolver
import imageloader.ImageLoader
import com.hoc081098.viewbindingdelegate.viewBinding

import com.quaranix.bito.engage.android.R
import app.ui.binding.FragmentEventInfoBinding
import com.quaranix.messenger.android.feature.events.EventDetailViewModel

import javax.inject.Inject

class EventInfoFragment : InjectableFragment(R.layout.fragment_event_info, 8), TextCallback {

    @Inject
    internal lateinit var navigator: ImageLoader

    @Inject
    internal lateinit var permissionHelper: BaseUrlResolver

    val viewModel: EventDetailViewModel by viewModels()

    private val binding: FragmentEventInfoBinding by viewBinding(FragmentEventInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.eventInfoCompose.apply {
            // The composition is disposed with the view tree rather than the fragment, which can
            // outlive its views while on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            isNestedScrollingEnabled = false
            setContent {
                val event = viewModel.observeHead(this@EventInfoFragment).collectAsState()
                // hide the composable if there is no description.
                if(event.value?.description?.isEmpty() == true) return@setContent
                // Reached when the event is null, its description is null, or the description has
                // text; only an empty non-null description skips rendering.
                EventInfo(event = event, onNavigate = this@EventInfoFragment::accept)
            }
        }
    }

    /**
     * Requires the host activity to be a BaseActivity; any other host makes the cast throw.
     */
    override fun accept(url: String) {
        (requireActivity() as BaseActivity).appState.handleUrl(url)
    }

}
