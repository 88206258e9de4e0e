package com.quaranix.messenger.android.feature.comments

import android.os.Bundle
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.databinding.ViewDetailScreenToolbarBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.sync2.TranslationsRepository
import app.apps.ui.InjectableActivity

@AndroidEntryPoint
class SubCommentActivity : InjectableActivity(R.layout.activity_sub_comment) {

  @Inject
  lateinit var translationRepository: TranslationsRepository

  private val toolbarBinding: ViewDetailScreenToolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The title follows the translation LiveData, so it updates when the shared comment text
    // changes, and stops with this activity's lifecycle.
    translationRepository.observeText(R.string.shared_comment).observe(this) {
      toolbarBinding.title.text = it
    }
    // The toolbar back button takes the same path as the system back press.
    toolbarBinding.backButton.setOnClickListener { onBackPressed() }
  }
}
