/*
 * Shows the news feed. A RecyclerView is wired to NewsAdapter with a smoother-scrolling layout
 * manager and edge spacing, and swipe-to-refresh calls viewModel.refresh. The fragment is passed
 * as the adapter's first two arguments and handles row and sender clicks by opening the article or
 * the sender through navigator(). The layout manager, adapter and decoration live as long as the
 * fragment, across view recreations.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.NewsAdapter
import com.quaranix.messenger.android.feature.home.news.NewsViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.apps.ui.InjectableFragment
import imageloader.ImageLoader
import app.json.SessionStore
import app.json.NewsItem
import app.chat.Sender
import app.sync2.LiveDataHolder
import app.ui.recyclerview.EdgeSpacingDecoration
import com.quaranix.bito.engage.android.R
import app.ui.binding.HomeNewsBinding
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager
import com.hoc081098.viewbindingdelegate.viewBinding
import javax.inject.Inject

class NewsFragment : InjectableFragment(R.layout.fragment_home_news, 15), ScrollToTopTarget, CommentsEmptyMarker {

    // Set by InjectableFragment's injection.
    lateinit var translationsRepository: app.sync2.TranslationsRepository

    /**
     * Lazy, so requireContext is called only on first use, after the fragment is attached.
     */
    private val layoutManager by lazy { SmootherScrollingLinearLayoutManager(requireContext()) }
    /**
     * Reads imageLoader and prefsStorage, so the first access must come after injection, or the
     * lateinit read throws.
     */
    val adapter by lazy { NewsAdapter(this, this, imageLoader, prefsStorage) }
    private val itemDecoration by lazy { EdgeSpacingDecoration(resources.getDimensionPixelSize(R.dimen.activity_bottom_margin), 1) }
    val viewModel: NewsViewModel by viewModels()
    val binding by viewBinding(HomeNewsBinding::bind)
    @Inject
    lateinit var invalidationTracker: LiveDataHolder
    @Inject
    lateinit var prefsStorage: SessionStore
    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refreshes only on first creation. After recreation from saved state, the
        // viewModels-scoped view model keeps its data.
        if (savedInstanceState == null) {
            viewModel.refresh()
        }

        viewModel.newsPagedList.observe(this) {
        }
        viewModel.refreshing.observe(this) {
        }
        viewModel.searchText.observe(this) {
        }
        viewModel.isEmpty.observe(this) {
        }
        viewModel.networkState.observe(this) {
        }
        invalidationTracker.pagesLiveDataMapped.observe(this) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            newsList.apply {
                layoutManager = this@NewsFragment.layoutManager
                addItemDecoration(itemDecoration)
                adapter = this@NewsFragment.adapter
            }
            val list = newsList
            // The layout manager outlives the view, and a RecyclerView rejects a layout manager
            // still attached to another one. Clearing it on view destroy lets the next view reuse
            // it.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    list.layoutManager = null
                }
            })

            binding.swipeRefresh.apply {
                setColorSchemeColors(ContextCompat.getColor(context, R.color.action_color))
                setOnRefreshListener(viewModel::refresh)
            }
        }
    }

    override fun scrollToTop() {
        // Scrolls only when the adapter has rows.
        if (adapter.itemCount > 0) {
            binding.newsList.scrollToPosition(0)
        }
    }

    override fun onNewsItemClicked(item: NewsItem) {
        navigator().openArticle(item.news)
    }

    /** The row's sender is known by its id and type only; its profile or page opens by them. */
    override fun onSenderClicked(item: NewsItem) {
        // Rows without a sender id ignore the click.
        val senderId = item.news.senderId ?: return
        navigator().openSender(Sender.copy(Sender.EMPTY, senderId, senderId, item.news.senderType, 0x100))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
