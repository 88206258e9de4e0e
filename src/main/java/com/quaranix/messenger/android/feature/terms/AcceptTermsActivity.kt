/*
 * Shows the terms of use in a WebView, using content fetched by AcceptTermsViewModel. In normal
 * mode it offers accept and decline. The SHOW_ONLY_TERMS extra hides those buttons and only
 * displays the terms. Accept sets RESULT_OK, and decline sets RESULT_OK with a "termsDecline"
 * extra. In normal mode, back sets RESULT_CANCELED. The screen closes by itself once the view
 * model's acceptTermsState leaves ACCEPT_TERMS, and the terms are rendered as text, HTML or a
 * loaded URL depending on the response type.
 */
package com.quaranix.messenger.android.feature.terms

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.activity.addCallback
import androidx.activity.viewModels
import app.photo.InjectedActivityBase
import com.quaranix.bito.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import app.ui.binding.ActivityTermsOfUseBinding
import extensions.configureWebView
import extensions.toVisibility
import javax.inject.Inject
import app.json.SessionStore
import app.terms.TermsStep
import app.actions.ActionLambda
import app.onboarding.FunctionObserver
import webview.WebViewUtils

class AcceptTermsActivity : InjectedActivityBase(R.layout.activity_terms_of_use, 6) {

    @Inject lateinit var sharedPrefsStorage: SessionStore

    internal val viewModel: AcceptTermsViewModel by viewModels()
    private val binding: ActivityTermsOfUseBinding by viewBinding(ActivityTermsOfUseBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_terms_of_use)

        // With no extras or no key, this is false, so the full accept or decline screen is shown.
        val showOnlyTerms = intent.extras?.getBoolean(SHOW_ONLY_TERMS) ?: false

        // Normal user accepting/declining system-wide terms
        if (!showOnlyTerms) {
            // LiveData delivers the current value on start. The view model begins at ACCEPT_TERMS,
            // so the screen does not close at once; ACCEPTED or DECLINED closes it.
            viewModel.acceptTermsState.observe(this) { step ->
                if (step != TermsStep.ACCEPT_TERMS) {
                    finish()
                }
            }
            // Accepted, it opens home; declined, the login screen and the terms' address.
            viewModel.acceptTermsState.observe(this, FunctionObserver(ActionLambda(this, 20)))
        }

        // The first value is TermsResponse.EMPTY, set before the fetch returns. "text" and "html"
        // both go through the themed HTML wrapper, "link" loads a URL with null turned into "",
        // and any other type renders an empty themed page.
        viewModel.termsResponse.observe(this) { response ->
            when (response.type) {
                "text" -> renderAsText(response.content)
                "html" -> renderAsHtml(response.content)
                "link" -> renderAsLink(response.url.orEmpty())
                else -> renderAsHtml("")
            }
        }

        // onBackPressed dispatches to the callback registered below, so the toolbar arrow gets the
        // same result handling as the system back.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.termsWebView.apply {
            configureWebView()
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                databaseEnabled = true
                allowFileAccess = true
                // Together with useWideViewPort, this lays the page out at its viewport width and
                // zooms it out to fit the screen.
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                builtInZoomControls = false
                // Pages load with the user agent stored in the session, not the WebView default.
                userAgentString = sharedPrefsStorage.userAgent
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        // The accept and decline buttons are shown only when not in show-only mode.
        binding.buttonBar.visibility = (!showOnlyTerms).toVisibility()

        binding.acceptButton.setOnClickListener {
            // The result is set before the request. A later back press in normal mode replaces it
            // with RESULT_CANCELED.
            setResult(RESULT_OK)
            // The screen closes once the server took the acceptance (acceptTermsState).
            viewModel.accept()
        }

        binding.declineButton.setOnClickListener {
            val intent = Intent().apply {
                // Both accept and decline return RESULT_OK, so this extra is how the caller tells
                // a decline apart.
                putExtra("termsDecline", true)
            }
            setResult(RESULT_OK, intent)
            // The screen closes once the server took the decline (acceptTermsState).
            viewModel.decline()
        }

        // This callback replaces the default back handling. In show-only mode it finishes without
        // setting a result. In normal mode it sets RESULT_CANCELED, overriding a RESULT_OK set by
        // a button whose request has not finished yet.
        onBackPressedDispatcher.addCallback(this) {
            if (showOnlyTerms) {
                finish()
            } else {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    private fun renderAsHtml(content: String) {
        val preparedContent = WebViewUtils.getThemedHtmlForWebView(this, content = content, baseUrl = null)
        binding.termsWebView.loadDataWithBaseURL("file:///", preparedContent, "text/html", "utf-8", null)
    }

    private fun renderAsLink(url: String) {
        binding.termsWebView.loadUrl(url)
    }

    private fun renderAsText(content: String) {
        val preparedContent = WebViewUtils.getThemedHtmlForWebView(this, content = content, baseUrl = null)
        binding.termsWebView.loadDataWithBaseURL("file:///", preparedContent, "text/html", "utf-8", null)
    }

    companion object {

        /**
         * This is the extra key that selects show-only mode.
         */
        const val SHOW_ONLY_TERMS = "show_only_terms"
    }
}
