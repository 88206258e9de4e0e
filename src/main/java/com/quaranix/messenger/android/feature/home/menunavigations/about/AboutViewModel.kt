/*
 * Holds what the About screen needs: the translated titles of its rows, created once at
 * construction, and the feature flags, session store and two trackers that the activity reads
 * directly.
 */
package com.quaranix.messenger.android.feature.home.menunavigations.about

import messaging.AnalyticsTracker as FirebaseDataService
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.base.FeatureManager
import app.core2.AnalyticsTracker as MixpanelManager
import app.json.SessionStore
import app.sync2.TranslationsRepository
import com.quaranix.bito.engage.android.R

class AboutViewModel(
    /* positional */ val featureManager: FeatureManager,
    @JvmField
    /* positional */ val sharedPrefsStorage: SessionStore,
    @JvmField
    /* positional */ val firebaseDataService: FirebaseDataService,
    /* positional */ val mixpanelManager: MixpanelManager,
    /* positional */ translationsRepository: TranslationsRepository
) : BaseViewModel(translationsRepository) {

    /**
     * Each title is the object getString returns, and the activity observes it to fill that row's
     * title view.
     */
    val termsOfUseTitle = getString(R.string.shared_terms_of_use)
    val privacyPolicyTitle = getString(R.string.shared_privacy_policy)
    val legalInformationTitle = getString(R.string.about_legal_information)
    val firebaseAnalyticsTitle = getString(R.string.about_firebase_analytics_title)
    val firebaseAnalyticsSubtitle = getString(R.string.about_firebase_analytics_subtitle)
    val firebaseCrashlyticsTitle = getString(R.string.about_firebase_crashlytics_title)
    val firebaseCrashlyticsSubtitle = getString(R.string.about_firebase_crashlytics_subtitle)
    val domainTitle = getString(R.string.about_domain)

    init {
        getString(R.string.about_app_version)
    }

    val serverVersionTitle = getString(R.string.about_server_version)

    /** The translated text of [resId] with the app's name filled in, for the screen title. */
    fun translateWithAppName(resId: Int, appName: String): LiveData<String?> = getString(resId, appName)
}
