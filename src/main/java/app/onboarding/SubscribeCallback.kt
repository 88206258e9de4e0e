/*
 * On each emission, stores the entered user name, clears the SSO flag and stops the loading
 * indicator, then routes onboarding to a forced password change, terms acceptance or home. Syncs
 * start only when no password change is enforced.
 */
package app.onboarding

import app.sync.ResponseMapper as SyncResult
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel

class SubscribeCallback(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : io.reactivex.rxjava3.functions.Consumer<Any> {

    /**
     * The emitted value is ignored. Kind 0 casts first to OnboardingViewModel and second to
     * CharSequence; any other kind throws.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val model = first as OnboardingViewModel
                val userName = second as CharSequence
                model.sharedPrefsStorage.username = userName.toString()
                model.sharedPrefsStorage.setSsoLogin(false)
                model.isLoading.postValue(false)
                // An enforced password change skips all syncing and the terms check.
                if (model.sharedPrefsStorage.isEnforcePasswordChange()) {
                    model.welcomeState.postValue(OnboardingStep.ENFORCE_PASSWORD_CHANGE)
                } else {
                    model.modelSyncer.requestSync()
                    model.settingsManager.startSync()
                    model.permissionManager.syncAll(SyncResult.LOGGED_IN)
                    // Both flags must be true to show terms; otherwise the user goes home.
                    if (model.sharedPrefsStorage.isSystemWideTermsRequired && model.sharedPrefsStorage.needsTermsAcceptance) {
                        model.welcomeState.postValue(OnboardingStep.AGREE_TOU)
                    } else {
                        model.updateState.postValue(OnboardingDestination.HOME)
                    }
                }
                return
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
