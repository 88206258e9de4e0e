package com.quaranix.messenger.android.feature.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.photo.InjectedActivityBase
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.databinding.ActivityLanguageBinding
import com.quaranix.messenger.android.databinding.ViewDetailScreenToolbarBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import javax.inject.Inject
import language.ItemHandler
import app.json.SessionStore

class LanguageActivity : InjectedActivityBase(R.layout.activity_language), ItemHandler {

    @Inject
    lateinit var sharedPrefsStorage: SessionStore
    /**
     * The adapter is only attached after the first loading state arrives, so the list stays empty
     * until then.
     */
    internal val viewModel: LanguageViewModel by viewModels()
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    internal val adapter: LanguageListFactory by lazy { LanguageListFactory(this) }
    internal val binding: ActivityLanguageBinding by viewBinding(ActivityLanguageBinding::bind)
    private val toolbarBinding: ViewDetailScreenToolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.titleText
            .observe(this) { title = it }

        toolbarBinding.backButton.setOnClickListener { finish() }

        // Loading starts on every creation, including after recreation.
        viewModel.launchLoad()

        binding.languageList.layoutManager = layoutManager

        // Every loading emission sets the same adapter again.
        viewModel.loadingState.observe(this) { binding.languageList.adapter = adapter }
    }
}
