package app.sync

import com.quaranix.messenger.android.io.model.receive.ActiveLanguages
import com.quaranix.messenger.android.io.model.receive.SettingsResponse
import app.network.withRetry
import java.util.concurrent.CancellationException

/**
 * Syncs server settings, profile field definitions and active languages into prefs; does nothing
 * when the user is not logged in.
 */
internal class SettingsSyncCoroutine(private val owner: SyncCoordinator) {

    suspend fun run() {
        val prefs = owner.prefs
        if (!prefs.isLoggedIn()) return

        try {
            // Fetch settings from API
            val settingsResult = withRetry(3, block = FetchSettingsRequest(owner)::fetchSettings)
            // A failed settings fetch skips only this block; profile fields and languages are
            // still fetched.
            if (settingsResult.isSuccessful) {
                val settings = settingsResult.body() as SettingsResponse?
                if (settings != null) {
                    // Store relevant settings locally
                    prefs.setSystemWidePushActivated(settings.isPushNotificationsActive)
                    prefs.setTermsRequired(settings.isTermsRequired)
                    prefs.setPasswordPattern(settings.passwordPattern)
                    prefs.setMobileAnalyticsActive(settings.isMobileAnalyticsActive)

                    // Update Firebase Analytics based on user opt-in AND server flag
                    val analyticsEnabled = settings.isMobileAnalyticsActive && prefs.getFirebaseAnalyticsEnabledByUser()
                    // Collection stays off unless both the server flag and the user's own opt-in
                    // are true.
                    owner.firebaseData.analytics.setAnalyticsCollectionEnabled(analyticsEnabled)

                    prefs.setMobileCrashReportActive(settings.isMobileCrashReportActive)

                    // Enable crash collection only when the user opt-in AND the server flag allow it
                    val crashEnabled = settings.isMobileCrashReportActive && prefs.getFirebaseCrashlyticsEnabledByUser()
                    // Crash collection is switched on or off on every sync, so a later server
                    // or user opt-out turns it off again.
                    owner.firebaseData.setCrashCollectionEnabled(crashEnabled)

                    prefs.setTimelineButtonAtEnd(settings.isMobileTimelineTabButtonAtEnd)
                    prefs.setNewsButtonAtEnd(settings.isMobileNewsTabButtonAtEnd)

                    // Pass the tenant domain on to the Firebase helpers
                    val domain = prefs.getDomain()
                    // The domain is read from prefs, not from the settings response, and is only
                    // passed on when settings were received.
                    owner.firebaseData.setCrashTenantDomain(domain)
                    owner.firebaseData.setTenantDomain(domain)
                }
            }

            // Fetch and store profile field definitions
            val fieldsResult = withRetry(3, block = FetchProfileFieldsJob(owner)::run)
            if (fieldsResult.isSuccessful) {
                val fields = fieldsResult.body() as List<*>?
                if (fields != null) {
                    val mapped = owner.sectionResponseAdapter.toJson(fields)
                    prefs.setProfileFields(mapped)
                }
            }

            // Fetch active languages
            val languagesResponse: ActiveLanguages? = owner.translationRepo.fetchActiveLanguages()
            // A null response or null language list leaves the stored languages unchanged rather
            // than clearing them.
            if (languagesResponse != null) {
                val langs = languagesResponse.activeLanguages
                if (langs != null) {
                    prefs.setActiveLanguages(langs)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            owner.errorHandler.handle(e)
        }
    }
}
