/*
 * Decides on each resume which screen to open next. It saves the deep link, then makes sure a
 * domain is set: an empty domain is first restored from previousDomain, and if it is still empty
 * it falls back to a resource string. With a domain set, it refreshes custom translations and
 * opens the next screen from the callback on the main thread. openNextScreen sends a fully
 * logged-in session to the terms screen and hands every other case to a lazily built MainRouter.
 */
package com.quaranix.messenger.android.feature.main

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import app.crash.CrashProxy
import app.sync2.TranslationsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import messaging.FirebasePayloadParser
import app.json.SessionStore
import app.di2.MainRouterFactory
import app.apps.ui.InjectableActivity
import timber.log.Timber

class MainActivity : InjectableActivity(0, 24) {

    /**
     * Built on the first route() call from the extras of the intent at that moment; null extras
     * give a null payload.
     */
    private val router: MainRouter by lazy { appNavigator.createMainRouter(this, intent.extras?.let { settingsRepository.parseExtras(it) }, navigator) }

    override fun onResume() {
        super.onResume()

        val deepLink = intent.data
        // A missing data Uri is stored as the string "null", because Kotlin's toString on null
        // returns that.
        sharedPrefsStorage.deepLink = deepLink.toString()
        // Check if we set Domain before or not
        if (sharedPrefs.getDomain().isEmpty()) {
            val previousDomainValue = sharedPrefs.previousDomain
            // An empty previous value is not restored, so the fallback below applies.
            if (previousDomainValue.isNotEmpty()) {
                sharedPrefs.setDomain(previousDomainValue)
            }
        }
        // Catches both an unset domain and a previous domain that was also empty.
        if (sharedPrefs.getDomain().isEmpty()) {
            sharedPrefs.setDomain(getString(R.string.coyo_instance_url))
        }
        Timber.d("Domain: %s", sharedPrefs.getDomain())
        if (sharedPrefs.getDomain().isNotEmpty()) {
            // Since onResume runs on every resume, openNextScreen can run more than once;
            // runOnUiThread puts the screen change on the main thread whatever thread the callback
            // uses.
            lifecycleScope.launch {
                translationsRepository.refreshCustomTranslations(resources) {
                    runOnUiThread { openNextScreen() }
                }
            }
        } else {
            // This path opens the next screen without refreshing translations.
            openNextScreen()
        }

    }

    // Opens the terms screen or lets the router pick the next screen
    fun openNextScreen() {
        // A fully logged-in session goes straight to the terms screen and skips the router.
        if (sharedPrefsStorage.isFullyLoggedIn()) {
            navigator.startIntent(Intent(this, AcceptTermsActivity::class.java))
        } else {
            router.route()
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * These fields are lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appNavigator: MainRouterFactory
    @Inject
    lateinit var sharedPrefsStorage: SessionStore
    @Inject
    lateinit var settingsRepository: FirebasePayloadParser
    @Inject
    lateinit var translationsRepository: TranslationsRepository
    @Inject
    lateinit var featureFlags: CrashProxy
}
