package app.comments.wiki

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.di2.ChatModelFactory
import app.json.SessionStore
import app.ui.binding.WikiDetailsFragmentBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.apps.content.InjectableFragment
import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import kotlin.reflect.KProperty

/**
 * One wiki article: its web content, its sub-articles and the comments below. WikiAppActivity
 * opens one per article; the article, app and sender ids come in the arguments
 * ("wikiAppClickedWikiId", "wikiAppId", "senderId") that the view model reads.
 */
class WikiDetailFragment : InjectableFragment(R.layout.fragment_wiki_details, 1) {

    @Suppress("UNCHECKED_CAST")
    val binding by viewBinding(WikiDetailsBinderFunction.INSTANCE as (View) -> WikiDetailsFragmentBinding)

    val viewModel: WikiArticleViewModel by viewModels()

    lateinit var chatModelFactory: ChatModelFactory

    /** The renderer of the article's markdown text. */
    lateinit var articleContentRenderer: markdown.MarkdownRenderer

    /** The article on screen; null until it is loaded. */
    @JvmField
    var wikiArticle: WikiArticle? = null

    /** The wiki app the article belongs to, once its data arrives. */
    @JvmField
    var appResponse: AppResponse? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    companion object {
        /** The fragment's delegated properties, in declaration order. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            WikiDetailFragment::binding,
            WikiDetailFragment::viewModel
        )
    }
}
