/*
 * Shows all apps in a RecyclerView whose adapter is fed by the view model's apps LiveData. The
 * observer is attached before loadApps runs. ActionClickListener kind 0 casts a holder's click
 * handler to this fragment and uses router and linkHandler to open the app.
 */
package app.apps.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.apps.AllAppsViewModel
import app.ui.binding.AllAppsBinding as FragmentAllAppsBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import app.repository.AppRepository
import app.ui.recyclerview.EdgeSpacingDecoration
import app.ui.recyclerview.PaddedSpacingDecoration

class AllAppsFragment : InjectableFragment(R.layout.fragment_all_apps, 0), AppClickListener {

    lateinit var appRepository: AppRepository

    lateinit var allAppsAdapterFactory: app.di2.SyncHolder

    /** Opens the screens of the apps that live in the app: the screen's navigator. */
    val router: app.base.Navigator get() = headerHolder

    /** Opens the web pages of the other apps and their settings. */
    val linkHandler: app.base.DeepLinkRouter get() = contentHolder

    private val viewModel: AllAppsViewModel by viewModels()

    private val linearLayoutManager by lazy { LinearLayoutManager(requireContext()) }

    @JvmField
    internal val appsAdapter: Lazy<AppsAdapter> = lazy { AllAppsProvider(this, 0).invoke() as AppsAdapter }
    private val itemDecoration by lazy { AppItemDecoration(requireContext()) }
    private val sectionDecoration by lazy { PaddedSpacingDecoration() }
    private val dividerDecoration by lazy { EdgeSpacingDecoration() }

    private val binding by viewBinding(FragmentAllAppsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Decorations are added in the order divider, section, item; their offsets add up, and
        // they draw in that order.
        binding.allAppsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(dividerDecoration)
            addItemDecoration(sectionDecoration)
            addItemDecoration(itemDecoration)
            adapter = appsAdapter.value
        }

        // The observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed,
        // and each list is passed to submitList.
        viewModel.apps.observe(viewLifecycleOwner) { apps ->
            appsAdapter.value.submitList(apps)
        }

        // Loading starts only after the observer is attached.
        viewModel.loadApps()

    }
}
