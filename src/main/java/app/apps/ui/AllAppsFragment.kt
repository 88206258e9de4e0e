package app.apps.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.apps.AllAppsViewModel
import app.ui.binding.FragmentAllAppsBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import app.repository.AppRepository
import app.ui.recyclerview.EdgeSpacingDecoration
import app.ui.recyclerview.PaddedSpacingDecoration

/**
 * Lists all apps and is the AppClickListener handed to the adapter, so app clicks come back to
 * this fragment.
 */
class AllAppsFragment : InjectableFragment(R.layout.fragment_all_apps, 0), AppClickListener {

    lateinit var appRepository: AppRepository

    private val viewModel: AllAppsViewModel by viewModels()

    private val linearLayoutManager by lazy { LinearLayoutManager(requireContext()) }

    internal val appsAdapter by lazy { AppsAdapter(this) }
    private val itemDecoration by lazy { AppItemDecoration(requireContext()) }
    private val sectionDecoration by lazy { PaddedSpacingDecoration() }
    private val dividerDecoration by lazy { EdgeSpacingDecoration() }

    private val binding by viewBinding(FragmentAllAppsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            // Decorations apply their offsets in the order added: edge spacing, then section
            // padding, then per-item decoration.
            addItemDecoration(dividerDecoration)
            addItemDecoration(sectionDecoration)
            addItemDecoration(itemDecoration)
            adapter = appsAdapter
        }

        // Observing with the view lifecycle stops updates once the view is destroyed, even if the
        // fragment lives on.
        viewModel.apps.observe(viewLifecycleOwner) { apps ->
            appsAdapter.submitList(apps)
        }

        // Loading is triggered on every view creation, after the observer is in place so the
        // result is not missed.
        viewModel.loadApps()

    }
}
