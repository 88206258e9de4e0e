/*
 * Hosts Compose UI backed by a view model that is loaded each time the view is created. It
 * launches CreateStoryActivity through a lazily built navigator whose activity supplies the
 * context.
 */
package galsalia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.base.Navigator
import app.comments.wiki.HiltFragment
import galsalia.CreateStoryBottomDialogAction as NavigatorProvider
import app.di2.ActivityCoordinatorFactory
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel

class GalsaLiaDialogFragment : HiltFragment() {

    lateinit var navigatorFactory: ActivityCoordinatorFactory

    private val viewModel: CreateStoryBottomDialogViewModel by viewModels()

    private val navigatorLazy = lazy(NavigatorProvider(this, 0))

    companion object {
        const val INITIAL_STATE = 0

        // Launching CreateStoryActivity
        @JvmStatic
        fun launchCreateStoryActivity(fragment: GalsaLiaDialogFragment, initialStoryAction: String) {
            // The navigator is built on first launch; the cast throws if its provider yields
            // something other than a Navigator.
            val navigator = fragment.navigatorLazy.value as Navigator
            val intent = Intent(navigator.context, CreateStoryActivity::class.java)
            // The extra passes the chosen initial story action to the new activity under
            // keyInitialStoryAction; request code 4 tags its result.
            intent.putExtra("keyInitialStoryAction", initialStoryAction)
            fragment.startActivityForResult(intent, 4)
            fragment.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so loadUi is called again whenever the view is recreated.
        viewModel.loadUi()
        return ComposeView(requireContext()).apply {
            setContent {
                CreateStoryBottomDialogUi(this, this@GalsaLiaDialogFragment)
            }
        }
    }
}

/** The activity the navigator starts screens from. */
private val Navigator.context: Context get() = activity
