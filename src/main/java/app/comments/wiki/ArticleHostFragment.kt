package app.comments.wiki

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel
import com.quaranix.messenger.android.io.persistence.data.WikiArticle

/**
 * The sub-articles of the article that the host activity's view model holds, one card each. A tap
 * on a card is handed to the host activity when it opens wiki articles (WikiAppActivity does).
 */
class ArticleHostFragment : HiltFragment(0), WikiClickListener {

    /** The host activity's view model: kind 1 of the provider is the activity. */
    @JvmField
    val articleViewModel: Lazy<WikiArticleViewModel> = createViewModelLazy(
        WikiArticleViewModel::class,
        { (LazyFragmentProvider(this, 1).invoke() as FragmentActivity).viewModelStore }
    )

    /** Kind 0 of the provider builds the card adapter. */
    @JvmField
    val cardAdapter: Lazy<WikiCardAdapter> = lazy { LazyFragmentProvider(this, 0).invoke() as WikiCardAdapter }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = cardAdapter.value
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once the article is known, its sub-articles are observed and added to the cards.
        articleViewModel.value.articleAndAppData.observe(viewLifecycleOwner) { WikiSubscriber(this, 1).invoke(it) }
    }

    override fun onWikiClick(article: WikiArticle) {
        (activity as? WikiClickListener)?.onWikiClick(article)
    }

    companion object {
        /** Read by the value handlers before they touch the fragment; its value is not used. */
        @JvmField
        val REQUEST_KEY: Int = 0
    }
}
