package feature.documents

import app.base.BaseScreenFragment
import app.base.Navigator
import app.ui.binding.DocumentsAppFragmentBinding
import app.util.kotlin.DocumentMoreOption
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel

/** The view model the documents layout is bound to. */
var DocumentsAppFragmentBinding.viewModel: DocumentsAppViewModel?
    get() = mViewModel
    set(value) {
        mViewModel = value
    }

/** The screen's navigator, which builds the web links of its files. */
internal val BaseScreenFragment.linkBuilder: Navigator
    get() = navigator()

/** The web link of a documents app's file. */
internal fun Navigator.buildLink(option: DocumentMoreOption): String = documentUrl(option)
