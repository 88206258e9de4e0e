package com.quaranix.messenger.android.feature.onboard.weblogin

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import app.apps.ui.InjectableActivity
import app.json.SessionStore
import app.navigation.AuthWebViewClient
import app.navigation.LoginState
import app.navigation.WebLoginJsBridge
import app.ui.binding.WebLoginActivityBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.main.MainActivity

/**
 * Signs in through the domain's own login page in a web view. The page reports the login through
 * [jsBridge], which stores the session and moves [WebLoginViewModel.loginMode] on.
 */
class WebLoginActivity : InjectableActivity(R.layout.activity_web_login, 27) {

    lateinit var sharedPrefsStorage: SessionStore
    lateinit var authWebViewClient: AuthWebViewClient
    lateinit var jsBridge: WebLoginJsBridge

    val viewModel: WebLoginViewModel by viewModels()

    /** The layout is set by the constructor's layout id, so its root is the content's first child. */
    val binding: WebLoginActivityBinding by lazy {
        WebLoginActivityBinding.bind((findViewById<ViewGroup>(android.R.id.content) as ViewGroup).getChildAt(0))
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        jsBridge.viewModel = viewModel
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = authWebViewClient
            addJavascriptInterface(jsBridge, "Android")
            // Without a provider's login url the domain's start page, which asks for sign-in, opens.
            loadUrl(intent.getStringExtra(EXTRA_LOGIN_URL) ?: "https://${sharedPrefsStorage.domain}/")
        }
        viewModel.loginModeState.observe(this) { state ->
            when (state) {
                LoginState.PROGRESS -> loadingDialog.showDialog()
                LoginState.LOGIN -> loadingDialog.hideDialog()
                // The app's start routes the new session (terms to accept, a forced password change
                // to onboarding, else home), in a fresh task so that back leaves the app.
                else -> navigator.startIntent(Intent(this, MainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }

    companion object {
        /** Set by Navigator.openWebLogin. */
        const val EXTRA_LOGIN_URL = "extra_login_url"
    }
}
