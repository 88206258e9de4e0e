/*
 * Runs the global search screen by binding view-model LiveData to the layout, so every emission
 * rebuilds the type chips or the suggestion chips, or switches the results list, the empty card
 * and the start prompt on or off. Taps on results, footers, type chips and suggestion chips go
 * back into the view model as a checked type, a selected type or new search input. Entities to
 * open come back through openEntity to handleEntity, which sends each kind to a screen of the
 * navigation host. The toolbar search item exists only after onCreateOptionsMenu and stays hidden
 * until showEmptyState reveals it. hideAppBarContent adjusts the app bar of a home or
 * global-search host.
 */
package globalsearch

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.apps.ui.InjectableFragment
import com.quaranix.bito.engage.android.R
import app.ui.binding.FragmentGlobalSearchBinding
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchActivity
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel
import search.model.GlobalSearchGroupedUiModel
import com.quaranix.messenger.android.feature.home.HomeActivity
import app.sync2.Result
import app.sync2.ValueSuccess
import com.google.android.material.chip.Chip
import com.hoc081098.viewbindingdelegate.viewBinding
import app.base.Navigator
import markdown.MarkdownRenderer
import app.di2.FragmentComponent as FragmentDependencies
import extensions.hide
import extensions.hideKeyboard
import extensions.visibility
import app.details.FileRecord
import app.chat.NewsItem
import search.model.EntityUiModel
import search.model.SearchBlogArticleEntity
import search.model.SearchEventEntity
import search.model.SearchFileEntity
import search.model.SearchFooter
import search.model.SearchResultType
import search.model.SearchSenderEntity
import search.model.SearchTimelinePostEntity
import search.model.SearchWikiArticleEntity
import kotlin.reflect.KProperty

class GlobalSearchFragment : InjectableFragment(R.layout.fragment_global_search, 9), SearchResultListener,
    SearchActionListener {

    val binding by viewBinding(FragmentGlobalSearchBinding::bind)

    val viewModel: GlobalSearchViewModel by viewModels()

    /** Injected by the fragment's Hilt base (the app's markdown renderer). */
    lateinit var navigator: MarkdownRenderer

    /**
     * Search results reach the list only through adapter?.submitResource, and the recycler is
     * bound to whatever adapter is set when onViewCreated runs, so results are dropped while this
     * is null.
     */
    @JvmField
    var adapter: SearchResultsAdapter? = null
    @JvmField
    var chipAdapter: SearchPreviewAdapter? = null
    private var dependencies: FragmentDependencies? = null

    /**
     * Null until onCreateOptionsMenu has run, so a tap on the placeholder and focusSearch do
     * nothing before the menu exists.
     */
    internal var searchMenuItem: MenuItem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this flag onCreateOptionsMenu is never called, and searchMenuItem stays null.
        setHasOptionsMenu(true)

        binding.run {
            // Lets the binding's own expressions observe LiveData only while the view is alive.
            lifecycleOwner = viewLifecycleOwner

            viewModel.texts.observe(viewLifecycleOwner) { texts = it }
            // checkedId is a chip's view id, which addSearchTypeChip sets to the type's position,
            // so the view model gets that position.
            chipGroup.setOnCheckedChangeListener { _, checkedId -> viewModel.onSearchTypeChecked(checkedId) }
            viewModel.openEntity.observe(viewLifecycleOwner) { handleEntity(it) }
            searchInputPlaceholder.setOnClickListener { searchMenuItem?.expandActionView() }
            searchInputPlaceholder.hint = viewModel.translationsRepository.getTextBlocking(R.string.global_search_title)

            // Only registers a texts observer; the list is shown on each later texts emission, not
            // at this point.
            setLoading(true)

            (viewModel.searchResults as MutableLiveData<Result<List<GlobalSearchGroupedUiModel>>>)
                .observe(viewLifecycleOwner) { adapter?.submitResource(it) }

            // Every emission, including null, clears and rebuilds the suggestion chips; the
            // container and the empty card show while the search found nothing (null: results).
            viewModel.suggestions.observe(viewLifecycleOwner) {
                showSuggestions(it, it != null)
                emptyState.isVisible = it != null
                // A search ran: the start prompt gives way to its results or to the empty card.
                initSearchView.isVisible = false
            }

            // Shows or hides the scroll view that holds the type chips.
            viewModel.chipsVisible.observe(viewLifecycleOwner) {
                setResultsVisible(it)
            }

            // Each search's result types become the type chips.
            viewModel.allResults.observe(viewLifecycleOwner) { showSearchTypeChips(it) }

            // Loads the translated texts that fill the binding, the chip labels and, through
            // setLoading, the list visibility.
            viewModel.loadTexts()

            // A submitted term or a tapped suggestion runs the search.
            viewModel.pendingSearch.observe(viewLifecycleOwner) { if (!it.isNullOrEmpty()) viewModel.search(it) }

            val layoutManager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
    }

    /** The navigator of the hosting screen, which opens the search results. */
    private fun requireNavigationHost(): Navigator = headerHolder

    /**
     * The expanded search takes the place of the title and its white card, of the screen's own
     * search field, and of the home screen's tabs; collapsing the search restores them.
     */
    fun onSearchExpanded() {
        (activity as? HomeActivity)?.binding?.tabLayout?.visibility = View.GONE
        binding.title?.visibility = View.GONE
        binding.searchInputPlaceholder.visibility = View.GONE
        binding.card?.setBackgroundResource(R.color.n50)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.global_search_menu, menu)

        // Without this id in the inflated menu, nothing below runs and searchMenuItem stays null.
        val hit = menu.findItem(R.id.globalSearch)
        hit?.let {
            searchMenuItem = hit
            // Kept hidden until showEmptyState makes it visible.
            it.isVisible = false

            var searchViewOnActivity: SearchView?
            searchViewOnActivity = hit.actionView as SearchView
            // A very large maximum stops the SearchView's default width cap, so the field can span
            // the toolbar.
            searchViewOnActivity.maxWidth = 10000

            // The view starts as an icon and opens into a field when expanded.
            searchViewOnActivity.setIconifiedByDefault(true)
            searchViewOnActivity.setOnQueryTextListener(SearchQueryListener(this, searchViewOnActivity))


            it.setOnActionExpandListener(SearchMenuActionListener(this, 0))
        }
    }

    /**
     * Null input and any other entity type open nothing. A sender opens a page subscription when
     * its senderType is "page" and a community when it is "workspace"; any other senderType does
     * nothing.
     */
    fun handleEntity(entity: EntityUiModel?) {
        when (entity) {
            is SearchBlogArticleEntity -> requireNavigationHost().openArticle(
                NewsItem(entity.id, entity.appId, entity.senderId)
            )
            is SearchWikiArticleEntity -> requireNavigationHost().openWikiArticle(wikiArticleId = entity.id, wikiAppId = entity.appId, senderId = entity.senderId)
            is SearchFileEntity -> requireNavigationHost().openFileDetails(FileRecord(entity.id, entity.parentId, entity.senderId, null))
            is SearchSenderEntity -> when (entity.senderType) {
                "page" -> requireNavigationHost().openPageSubscription(entity.idOrSlug)
                "workspace" -> requireNavigationHost().openCommunity(entity.idOrSlug)
            }
            is SearchEventEntity -> requireNavigationHost().openEventDetails(entity.idOrSlug)
            is SearchTimelinePostEntity -> requireNavigationHost().openTimelineDetails(entity.id)
        }
    }

    /**
     * Always runs the base version first. The extra steps are taken only for a HomeActivity or
     * GlobalSearchActivity host: the app bar expands with animation and lifts as the results list
     * scrolls. The title then goes into the toolbar text and both content descriptions, and the
     * avatar is shown.
     */
    override fun hideAppBarContent() {
        super.hideAppBarContent()

        val activityToolbarBinding = when (activity) {
            is HomeActivity -> {
                val homeActivity = activity as HomeActivity
                homeActivity.binding.appBarLayout.run {
                    setExpanded(true, true)
                    setLiftOnScrollTargetViewId(R.id.searchRecyclerView)
                }

                // Only the home host has a floating action button to hide.
                homeActivity.binding.floatActionButton.hide(200)

                homeActivity.toolbarBinding
            }
            is GlobalSearchActivity -> {
                (activity as GlobalSearchActivity).binding.appBarLayout.run {
                    setExpanded(true, true)
                    setLiftOnScrollTargetViewId(R.id.searchRecyclerView)
                }

                (activity as GlobalSearchActivity).toolbarBinding
            }
            else -> null
        }

        activityToolbarBinding?.run {
            titleText.text = viewModel.title
            titleText.contentDescription = viewModel.title

            titleImage.contentDescription = viewModel.title
            toolbarAvatar.root.isVisible = true
        }
    }

    /**
     * Makes room for the toolbar search: the home toolbar container goes away, the search item
     * appears, the empty card is hidden and the keyboard is closed.
     */
    fun showEmptyState() {
        if (activity is HomeActivity) {
            (activity as HomeActivity).binding.toolbarContainer.visibility = View.GONE
        }

        searchMenuItem?.isVisible = true

        binding.emptyState.isVisible = false
        binding.content.setBackgroundResource(R.color.n50)
        binding.content.hideKeyboard()
    }

    override fun openSearchResult(entity: EntityUiModel) = handleEntity(entity)

    /**
     * A chip must exist whose id is the footer type's position, as showSearchTypeChips builds one
     * for each type found; otherwise the !! below throws. check() also fires the chip group's
     * listener, so onSearchTypeChecked runs before selectSearchType.
     */
    override fun onFooterClicked(type: SearchFooter) {
        val searchTypeId = type.searchType.position

        binding.chipGroup.run {
            check(searchTypeId)

            val rootChip = findViewById<Chip>(checkedChipId)

            // Scrolls so the newly checked chip's top-left corner comes into view.
            binding.scrollView.smoothScrollTo(rootChip!!.left, rootChip.top)
            viewModel.selectSearchType(type.searchType)
        }
    }

    /** Opens the toolbar's search field, as a tap on the search text does; before the menu exists it does nothing. */
    fun focusSearch() {
        searchMenuItem?.expandActionView()
    }

    fun setResultsVisible(value: Boolean) {
        binding.scrollView.visibility = visibility(value)
    }

    fun addSearchTypeChip(icon: Drawable?, title: String, searchType: SearchResultType, checked: Boolean) {
        // The id is the type's position, so check(position) in onFooterClicked and the
        // checked-change listener use the same number, and each type needs a distinct position.
        val chip = Chip(context, null, R.attr.ChipChoiceStyle)
        chip.id = searchType.position
        chip.text = title
        // Converts one dp to pixels with the system display density; a density of 2.0 gives a
        // 2-pixel stroke.
        chip.chipStrokeWidth = (Resources.getSystem().displayMetrics.density * 1).toFloat()
        chip.chipIcon = icon
        // The checked state shows through the chip style alone, without a check mark.
        chip.isCheckedIconVisible = false
        chip.isChipIconVisible = true
        chip.isChecked = checked
        binding.chipGroup.addView(chip)
    }

    /**
     * Every call removes all chips and rebuilds them. value controls only the outer container.
     * Tapping a chip writes its text into searchInput, which makes it the new query.
     */
    fun showSuggestions(typeList: List<String>?, value: Boolean){
        binding.suggestionsContainer.visibility = visibility(value)

        binding.suggestionsChips.removeAllViews()
        typeList?.let { items ->
            for (item in items) {
                binding.suggestionsChips.addView(Chip(context, null, R.attr.SuggestionsChipChoiceStyle).apply {
                    text = item
                    chipStrokeWidth = (Resources.getSystem().displayMetrics.density * 1).toFloat()
                    setOnClickListener {
                        viewModel.searchInput.value = item
                    }
                })
            }
        }

        // null when there is no list at all
        val isVisible = typeList?.isNotEmpty()

        // An empty list gives false here, so the title, chips, divider and alternative text follow
        // whether any suggestions exist.
        binding.suggestionsTitle.visibility = visibility(isVisible)
        binding.suggestionsChips.visibility = visibility(isVisible)
        binding.suggestionsDivider.visibility = visibility(isVisible)
        binding.otherwiseText.visibility = visibility(isVisible)
    }

    /**
     * Every call adds another texts observer; each later emission sets the list visibility to the
     * value passed in.
     */
    fun setLoading(value: Boolean) {
        viewModel.texts.observe(viewLifecycleOwner) {
            setRecyclerVisible(value)
        }
    }

    /**
     * Rebuilds the type chips from a search result: "everything", checked, then one chip for each
     * type the search found. A pending or failed search keeps the chips as they are.
     */
    private fun showSearchTypeChips(result: Result<List<GlobalSearchGroupedUiModel>>?) {
        // A null result returns here as well, leaving the chips unchanged.
        val groups = (result as? ValueSuccess)?.value ?: return
        val texts = viewModel.texts.value
        // With single selection, checking one chip unchecks the one before it.
        binding.chipGroup.isSingleSelection = true
        binding.chipGroup.removeAllViews()
        addSearchTypeChip(getSearchTypeIcon(null), texts?.everything.orEmpty(), SearchResultType.EVERYTHING, true)
        // Groups with no type are skipped and repeated types are merged. Groups typed PAGE, null,
        // PAGE, FILE give the chips everything, PAGE and FILE, in that order.
        groups.mapNotNull { it.globalSearchResultType }.distinct().forEach { type ->
            val label = when (type) {
                SearchResultType.PAGE -> texts?.pages
                SearchResultType.COMMUNITY -> texts?.communities
                SearchResultType.EVENT -> texts?.events
                SearchResultType.TIMELINE_POST -> texts?.timelinePosts
                SearchResultType.BLOG_ARTICLE -> texts?.blogArticles
                SearchResultType.WIKI_ARTICLE -> texts?.wikiArticles
                SearchResultType.FILE -> texts?.files
                SearchResultType.EVERYTHING -> texts?.everything
            }
            // If the texts have not loaded yet, a label falls back to an empty string.
            addSearchTypeChip(getSearchTypeIcon(type), label.orEmpty(), type, false)
        }
    }

    fun setRecyclerVisible(value: Boolean) {
        binding.recyclerView.visibility = visibility(value)
    }

    /**
     * Null and EVERYTHING both reach the else branch and get the everything icon.
     */
    fun getSearchTypeIcon(searchType: SearchResultType?): Drawable? = ContextCompat.getDrawable(
        binding.root.context,
        when (searchType) {
            SearchResultType.TIMELINE_POST -> R.drawable.ic_global_search_type_timeline_posts
            SearchResultType.PAGE -> R.drawable.ic_global_search_type_pages
            SearchResultType.COMMUNITY -> R.drawable.ic_global_search_type_communities
            SearchResultType.EVENT -> R.drawable.ic_global_search_type_event
            SearchResultType.FILE -> R.drawable.ic_global_search_type_files
            SearchResultType.WIKI_ARTICLE -> R.drawable.ic_global_search_type_wiki_articles
            SearchResultType.BLOG_ARTICLE -> R.drawable.ic_global_search_type_blog_articles
            else -> R.drawable.ic_global_search_type_everything
        }
    )

    companion object {
        /** The delegated properties of the fragment, the view binding first. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(GlobalSearchFragment::binding)
    }
}
