/*
 * Shows a content app's widgets as a refreshable list and forwards widget interactions to
 * ContentAppViewModel. onViewCreated binds the layout, sets up the RecyclerView and observes the
 * view model's LiveData streams, and then starts a load. Each loadEvent becomes adapter rows
 * through onLoaded. Widget option and toggle callbacks run a view-model call in a coroutine, then
 * replace one row and notify the caller. An empty-state source is merged into items while the view
 * exists and is detached in onDestroyView.
 */
package contentapp

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.di2.ChatModelFactory
import app.widgets.WidgetAppType
import app.chat.WidgetItem
import com.quaranix.messenger.android.feature.home.homepages.toWidget
import com.quaranix.bito.engage.android.R
import app.ui.binding.ContentAppFragmentBindingBase as FragmentContentAppBinding
import com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel
import com.quaranix.messenger.android.feature.apps.content.InjectableFragment
import com.hoc081098.viewbindingdelegate.viewBinding
import app.ui.recyclerview.EdgeSpacingDecoration as ContentItemDecoration
import app.ui.recyclerview.PaddedSpacingDecoration
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.launch
import app.channel.contacts.TextCallback as UrlClickListener
import navigation.UrlNavigator
import app.webview.chooser.FileChooserClient as LocalStore
import poll.ui.WidgetActionListener
import poll.ui.WidgetUiCallback
import java.lang.ref.WeakReference

class ContentAppFragment : InjectableFragment(R.layout.fragment_content_app, 0),
    UrlClickListener, WidgetActionListener {

    lateinit var injectionManager: FragmentComponentManager

    /**
     * lateinit, so it must be assigned before listAdapter is first read in onViewCreated, or that
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var chatModelFactory: ChatModelFactory

    private val viewModelLazy: ContentAppViewModel by viewModels()
    /**
     * Built on first access, which is the adapter assignment in onViewCreated. The fragment itself
     * is passed in several listener positions, together with the divider decoration.
     */
    private val listAdapter by lazy { chatModelFactory.createChatModel(WidgetAppType.APP_TYPE_CONTENT, viewBinding, this, dividerLazy, this, this, navigator(), contentHolder, createLocalStore()) }
    private val dividerLazy by lazy { PaddedSpacingDecoration() }
    private val spacingLazy by lazy { ContentItemDecoration() }
    private val layoutManagerLazy by lazy { LinearLayoutManager(context) }
    private val binding by viewBinding(FragmentContentAppBinding::bind)

    override fun accept(url: String) {
        UrlNavigator.handleUrl(requireContext(), url)
    }

    override fun createLocalStore(): LocalStore {
        return LocalStore(WeakReference(this))
    }

    fun getViewModel(): ContentAppViewModel {
        return viewModelLazy
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Read once into a local so the observer lambdas below all capture the same binding
        // instance.
        val binding = this.binding

        // Ties data-binding expressions in the layout to the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        getViewModel().items.observe(viewLifecycleOwner, Observer {
            // The cast assumes every value posted to items is a ContentAppModel. Any other type
            // throws ClassCastException here.
            binding.model = it as ContentAppModel
        })

        val recyclerView = binding.contentAppFragmentRecyclerView
        recyclerView.layoutManager = layoutManagerLazy
        recyclerView.addItemDecoration(dividerLazy)
        recyclerView.addItemDecoration(spacingLazy)
        recyclerView.adapter = listAdapter

        binding.contentAppRefreshLayout.setOnRefreshListener {
            getViewModel().refresh()
        }

        getViewModel().updateAll.observe(viewLifecycleOwner, Observer { visible ->
            val swipeRefresh = binding.contentAppRefreshLayout
            // Drives the swipe spinner from updateAll, so it stops only when the view model posts
            // false.
            swipeRefresh.isRefreshing = visible
        })

        getViewModel().loadEvent.observe(viewLifecycleOwner, Observer {
            onLoaded(binding, it)
        })

        getViewModel().load(false)

        // The empty state text feeds into the same UI model stream as the content
        val model = getViewModel()
        val emptyStateSource = model.homepageEmptyState(R.string.homepage_empty_state)
        // Kept so onDestroyView can detach this exact source from items.
        this.emptyStateSource = emptyStateSource
        model.items.addSource(emptyStateSource, Observer {
            // Each empty-state emission overwrites whatever items last held, which in turn reaches
            // binding.model.
            model.items.value = it
        })

        getViewModel().errorEvent.observe(viewLifecycleOwner, Observer {
            // Error events are handled as URLs and routed through accept to UrlNavigator.
            accept(it)
        })
    }

    private var emptyStateSource: LiveData<*>? = null

    override fun onDestroyView() {
        // Detached before super so the view model's items stops forwarding this view's empty-state
        // source.
        emptyStateSource?.let { getViewModel().items.removeSource(it) }
        emptyStateSource = null
        super.onDestroyView()
    }

    /** Shows the loaded widgets of the content app as the list's rows. */
    private fun onLoaded(binding: FragmentContentAppBinding, loadEvent: Any?) {
        // A null event becomes an empty list, which clears the rows. Given [itemA, "x", itemB]
        // where itemB.toWidget() is null, only itemA's widget is kept.
        listAdapter.setItems((loadEvent as List<*>?).orEmpty().filterIsInstance<WidgetItem>().mapNotNull { it.toWidget() })
    }

    override fun onWidgetOptionSelected(
        widgetId: String,
        optionId: String,
        selectedOption: String?,
        position: Int,
        uiCallBack: WidgetUiCallback
    ) {
        // The row at position is replaced only after the view model returns the new data, and
        // uiCallBack runs after that replacement.
        launch {
            val newData = getViewModel().selectWidgetOption(widgetId, optionId, selectedOption)
            listAdapter.updateItem(newData, position)
            uiCallBack.invoke()
        }
    }

    override fun onWidgetToggled(
        widgetId: String,
        optionId: String,
        position: Int,
        value: Boolean,
        uiCallBack: WidgetUiCallback
    ) {
        // Same order as option selection: suspend for the toggled data, replace the row, then
        // invoke uiCallBack.
        launch {
            val newData = getViewModel().toggleWidgetOption(widgetId, optionId, value)
            listAdapter.updateItem(newData, position)
            uiCallBack.invoke()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        binding.apply {
            val adapter = contentAppFragmentRecyclerView.adapter

            if (adapter != null) {
                // Rebinds every row so they pick up resources for the new configuration. This is
                // skipped when no adapter is set.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
