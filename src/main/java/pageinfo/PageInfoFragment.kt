/*
 * Shows a page's description and subscription footer inside the page detail activity, sharing that
 * activity's view model. The footer's first visibility follows the FOLLOW_PAGE global permission,
 * but any of the three footer states makes it visible again, and a click runs a page sync. Page
 * state updates fill the description and push title, content and published visibility into the
 * activity. Page flow updates pick one footer look, each of which moves the footer text over to a
 * different label LiveData.
 */
package pageinfo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.apps.ui.InjectableFragment
import com.quaranix.bito.engage.android.R
import app.ui.binding.PageInfoFragmentBinding
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailActivity
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailViewModel
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.isPublished
import com.hoc081098.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch

class PageInfoFragment : InjectableFragment(R.layout.page_info_fragment, 25) {

    val binding by viewBinding(PageInfoFragmentBinding::bind)

    /**
     * activityViewModels gives the instance scoped to the host activity, so this fragment and the
     * activity see the same state.
     */
    val viewModel: PageSubscriptionDetailViewModel by activityViewModels()

    /**
     * Set in onAttach only when the host is PageSubscriptionDetailActivity; the pageState observer
     * reads it, so the fragment relies on that host.
     */
    lateinit var pageActivity: PageSubscriptionDetailActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is PageSubscriptionDetailActivity) return
        pageActivity = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            pageInfoFooterContainer.apply {
                isVisible = viewModel.featureManager.sessionStore.getGlobalPermissions().contains("FOLLOW_PAGE")
                setOnClickListener { viewModel.launch { viewModel.syncPage() } }
            }
        }

        viewModel.pageState.observe(viewLifecycleOwner) { pageResult ->
            val page = pageResult ?: return@observe
            binding.pageInfoDetails.text = page.description
            pageActivity.apply {
                setPageTitle(page)
                setPageContent(page)
                setActivityVisibility(isEnabled = page.isPublished)
            }
        }

        viewModel.pageFlow.observe(viewLifecycleOwner) { pageFlow ->
            when (pageFlow) {
                PageFlow.SUBSCRIBED -> showSubscribedState()
                // AUTO_SUBSCRIBED gets the auto-subscribe look and UNSUBSCRIBED offers to
                // subscribe; no page yet leaves the footer unchanged.
                PageFlow.AUTO_SUBSCRIBED -> showSubscribeState()
                PageFlow.UNSUBSCRIBED -> showUnsubscribedState()
                else -> {}
            }
        }
    }

    /**
     * Subscribed and unsubscribed states share one background and differ only in which label feeds
     * the footer.
     */
    fun showSubscribedState() {
        binding.pageInfoFooterContainer.isVisible = true
        binding.pageInfoFooterContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.ripple_subscribed_page_background)
        val footer = binding.pageInfoFooter
        // Each call drops the earlier label observers first, so only the current state's label
        // updates the footer.
        clearLabelObservers()
        viewModel.unsubscribeLabel.observe(viewLifecycleOwner) { label -> footer.text = label }
    }

    fun showUnsubscribedState() {
        binding.pageInfoFooterContainer.isVisible = true
        binding.pageInfoFooterContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.ripple_subscribed_page_background)
        val footer = binding.pageInfoFooter
        clearLabelObservers()
        viewModel.subscribeLabel.observe(viewLifecycleOwner) { label -> footer.text = label }
    }

    /**
     * Used for AUTO_SUBSCRIBED, with its own background and the auto-subscribed label.
     */
    fun showSubscribeState() {
        binding.pageInfoFooterContainer.isVisible = true
        binding.pageInfoFooterContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.auto_subscribe_page_background)
        val footer = binding.pageInfoFooter
        clearLabelObservers()
        viewModel.autoSubscribedLabel.observe(viewLifecycleOwner) { label -> footer.text = label }
    }

    /**
     * Only observers registered with the view lifecycle owner are removed, which covers all three
     * label observers added by the show methods.
     */
    private fun clearLabelObservers() {
        viewModel.unsubscribeLabel.removeObservers(viewLifecycleOwner)
        viewModel.subscribeLabel.removeObservers(viewLifecycleOwner)
        viewModel.autoSubscribedLabel.removeObservers(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.pageState.removeObservers(this)
    }

    companion object {
        /** The page's info, shown in the container of the page detail screen. */
        @JvmStatic
        fun newInstance(): PageInfoFragment = PageInfoFragment()
    }
}
