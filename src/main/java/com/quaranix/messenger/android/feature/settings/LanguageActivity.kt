/*
 * Shows the content-language list with a detail toolbar. onCreate sets the window title and the
 * toolbar title from the same translated text, and the back button finishes the screen. It then
 * starts the view model's load, attaches the layout manager, and observes the loading state. Each
 * value from the loading state is put into one lazily built adapter.
 */
package com.quaranix.messenger.android.feature.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.photo.InjectedActivityBase
import com.quaranix.bito.engage.android.R
import app.ui.binding.LanguageActivityBinding
import app.ui.binding.ToolbarDetailScreenBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import javax.inject.Inject
import app.session.LanguageAdapter
import app.session.LanguageClickListener as ItemHandler
import app.session.LanguageListFactory
import app.json.SessionStore

class LanguageActivity : InjectedActivityBase(R.layout.activity_language, 2), ItemHandler {

    @Inject
    lateinit var sharedPrefsStorage: SessionStore
    internal val viewModel: LanguageViewModel by viewModels()
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    /**
     * Built by LanguageListFactory, with this activity as click listener, and cast to
     * LanguageAdapter. The cast throws if the factory returns another type.
     */
    val adapter: LanguageAdapter by lazy { LanguageListFactory(this, 0).invoke() as LanguageAdapter }
    private val binding: LanguageActivityBinding by viewBinding(LanguageActivityBinding::bind)
    private val toolbarBinding: ToolbarDetailScreenBinding by viewBinding(ToolbarDetailScreenBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.titleText
            .observe(this) { title = it }
        // The detail toolbar's title view names the screen.
        viewModel.titleText.observe(this) { toolbarBinding.titleView.text = it }

        toolbarBinding.backButton.setOnClickListener { finish() }

        // Starting the load before observing is fine: LiveData delivers its latest value once the
        // observer registers.
        viewModel.launchLoad()

        // Attached before any adapter, so the list is laid out as soon as the first languages
        // arrive.
        binding.languageList.layoutManager = layoutManager

        // Every loading emission hands the loaded languages to the same adapter and sets it again.
        viewModel.loadingState.observe(this) { adapter.languages = it.orEmpty(); binding.languageList.adapter = adapter }
    }
}
