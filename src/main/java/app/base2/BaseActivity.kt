/*
 * Shared base for the app's screens: it builds its navigator, router, biometric prompt, loading
 * dialog and lock-screen controller lazily from injected factories, and ties a main-thread
 * coroutine scope and an Rx container to the activity, ending both in onDestroy. onResume copies
 * managed-configuration restrictions into preferences and enforces the app-lock window flag and
 * security setup. onStart points analytics tracking at the tenant's usage URL and observes the
 * logged-in flow to lock again, and onStop removes that observer. The lateinit fields must be
 * injected before any lifecycle callback runs or any lazy property is read.
 */
package app.base2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager
import android.graphics.Color
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultCaller
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.base.DeepLinkRouter
import app.base.FeatureManager
import app.base.Helpers
import app.base.Navigator
import app.core2.AnalyticsTracker
import app.di2.ActivityCoordinatorFactory
import app.di2.ChatPresenterFactory
import app.di2.FeatureFactory
import io.reactivex.disposables.CompositeDisposable
import app.json.SessionStore
import app.onboarding.FunctionObserver
import app.persistence.cursor.PageResponseMapper
import app.prefs.DefaultValues
import app.session.SessionScope
import app.tracking.TrackingUrls
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.views.CoyoLoadingDialog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import unnamed.FragmentUtils

/**
 * Silences the lint warning about an activity missing from the manifest; this class is abstract
 * and cannot be started itself.
 */
@SuppressLint("Registered")
abstract class BaseActivity(@LayoutRes layoutId: Int) : AppCompatActivity(layoutId), CoroutineScope {

    /** For activities that set their content themselves (no layout resource). */
    constructor() : this(0)

    /**
     * Reading this or the other lateinit fields below before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefs: SessionStore

    lateinit var bindings: ActivityCoordinatorFactory

    lateinit var connectivityMonitor: ChatPresenterFactory

    lateinit var sessionRepository: FeatureFactory

    lateinit var appLockTimeOutDelegate: SessionScope

    lateinit var featureManager: FeatureManager

    lateinit var mixpanelManager: AnalyticsTracker

    /**
     * MainScope runs on the main dispatcher with a SupervisorJob; it is cancelled in onDestroy.
     */
    private val activityScope = MainScope()
    /**
     * Created once on first read, so bindings must already be set.
     */
    val navigator: Navigator by lazy { bindings.createActivityCoordinator(this) }
    /**
     * Receives this activity's coroutineContext, so its coroutines are cancelled along with
     * activityScope; reading it also creates navigator.
     */
    val appState: DeepLinkRouter by lazy {
        sessionRepository.createPresenter(navigator, coroutineContext)
    }
    /**
     * Both authentication error and failure go to showFailedAuthentication, while success reports
     * to appLockTimeOutDelegate.
     */
    private val biometricPrompt by lazy {
        BiometricPrompt(this as ActivityResultCaller, onAuthenticationSucceeded = {
            appLockTimeOutDelegate.successfulAuthentication(true)
        }, onAuthenticationError = { _, errorMessage ->
            this.showFailedAuthentication(errorMessage, true)
        }, onAuthenticationFailed = {
            this.showFailedAuthentication("Authentication failed", true)
        })
    }

    /**
     * Gets both the activity and a weak reference to it as lifecycle owner.
     */
    val loadingDialog: CoyoLoadingDialog by lazy {
        CoyoLoadingDialog(this, java.lang.ref.WeakReference<androidx.lifecycle.LifecycleOwner>(this))
    }

    /**
     * Created on first use, which is the logged-out lock in onStart's observer.
     */
    private val lockScreenController by lazy {
        LockScreenController(this, navigator)
    }

    /**
     * Disposed in onDestroy together with activityScope.
     */
    private val disposables = CompositeDisposable()
    open fun isLockable(): Boolean = this !is MainActivity
    fun setLightStatusBar(){
        var flags: Int = window.decorView.systemUiVisibility // get current flag
        // ORs in only the light-status-bar bit, so other system UI flags already set stay as they
        // are.
        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = Color.WHITE
    }
    fun setDarkStatusBar() {
        var flags: Int = window.decorView.systemUiVisibility // get current flag
        // Masks with the inverted bit to clear just the light-status-bar flag, keeping every other
        // flag.
        flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Gates both the security-setup redirect in onResume and the relock observer in onStart;
     * MainActivity opts out by default.
     */
    open fun isLockableScreen(): Boolean {
        return this !is MainActivity
    }

    final override fun finish() {
        super.finish()
        intent?.getSerializableExtra("arg-base-activity-animation")
    }

    /**
     * Delegates to activityScope, so coroutines started through this scope run on the main thread
     * and stop on destroy.
     */
    final override val coroutineContext: CoroutineContext
        get() = activityScope.coroutineContext

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // For this request code, any result other than RESULT_OK closes this activity and
            // those below it in the task; RESULT_OK does nothing and skips super.
            1704 ->
                if (resultCode != Activity.RESULT_OK)
                    finishAffinity()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Final so a subclass cannot skip the cleanup of disposables and the coroutine scope.
     */
    final override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        activityScope.cancel()
    }

    /**
     * Whether back may leave this screen; a screen that must not be left (such as a forced unlock)
     * returns false and back does nothing.
     */
    open fun canGoBack(): Boolean = true

    /**
     * Whether this screen's toolbar acts on taps; when false, its home button does not close the
     * screen.
     */
    open fun isToolbarEnabled(): Boolean = true

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (canGoBack()) {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the home (up) tap as handled after closing the screen.
        return if (item.itemId == android.R.id.home && isToolbarEnabled()) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /*
     * Stores the managed-configuration restriction values in the shared preferences.
     */
    override fun onResume() {
        super.onResume()
        // The cast is nullable; without the service, no restriction is stored and the app-lock
        // check below is skipped.
        val restrictionsManager = getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager?

        if (restrictionsManager != null) {
            val restrictions = restrictionsManager.applicationRestrictions
            // Every restriction is copied again on each resume, so a managed-configuration change
            // shows up the next time any screen resumes.
            val tenantUrl = restrictions.getString("tenantUrl", "")
            sharedPrefs.prefsStore.getString("key_restriction_tenant_url", "")
                .set(tenantUrl)

            // Lock is enforced if either source says so: for example, a configuration value of
            // false with the resource flag true stores true.
            val appLockRestriction: Boolean = restrictions.getBoolean("enforceAppLock", false)
                    ||
                    resources.getBoolean(R.bool.enforce_wl_app_lock)

            sharedPrefs.prefsStore.getBoolean("key_restriction_app_lock", DefaultValues.BOOLEAN_DEFAULT)
                .set(appLockRestriction)

            // Falls back to "LOW" when the configuration sets no complexity.
            val appPasswordLevel: String = restrictions.getString("passwordComplexity", "LOW")
            sharedPrefs.prefsStore.getString("key_restriction_app_password_complexity", "")
                .set(appPasswordLevel)

            // Biometrics count as allowed unless the configuration turns them off.
            val isAllowedBiometrics: Boolean = restrictions.getBoolean("biometricUnlockAllowed", true)

            sharedPrefs.prefsStore.getBoolean("key_restriction_allow_biometrics", DefaultValues.BOOLEAN_DEFAULT)
                .set(isAllowedBiometrics)

            // Forced biometric unlock comes only from resources, never from managed configuration.
            val appForcedLockRestriction = resources.getBoolean(R.bool.wl_biometric_unlock_forced)

            sharedPrefs.prefsStore.getBoolean("key_forced_biometric_unlock", DefaultValues.BOOLEAN_DEFAULT)
                .set(appForcedLockRestriction)

            if (sharedPrefs.isAppLockEnabled()) {
                // FLAG_SECURE blocks screenshots and hides the screen's content in the recent-apps
                // view while app lock is on.
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                // Setup opens only if no value is persisted yet, the screen is lockable and
                // biometric unlock is not forced; with forced biometrics it never opens here.
                if (!appLockTimeOutDelegate.hasPersistedValue() && isLockableScreen() && !sharedPrefs.isForcedBiometricUnlock()) {
                    navigator.openSecuritySetup(false)
                }
            }
        }
    }

    final override fun onStart() {
        super.onStart()
        val mixpanelManager = mixpanelManager
        // Tracking is reconfigured only when usage is allowed; otherwise the client keeps its
        // current URLs and headers.
        if (mixpanelManager.featureManager.isUsageAllowed()) {
            val sharedPrefsStorage = mixpanelManager.sharedPrefsStorage
            val usageBaseUrl = Helpers.concat3("https://", sharedPrefsStorage.domain, "/web/usage")

            // Point the tracking endpoints at the tenant's usage URL
            val trackingClient = mixpanelManager.trackingClient
            val trackingUrls = trackingClient.urls
            // The events URL is the usage base plus "/track/", built with the client's existing
            // endpoint option.
            trackingUrls.eventsUrl = TrackingUrls.buildEndpoint(usageBaseUrl + "/track/", trackingUrls.endpointOption)
            trackingUrls.engageUrl = TrackingUrls.buildEndpoint(FragmentUtils.concat(usageBaseUrl, "/engage/"), trackingUrls.endpointOption)
            trackingUrls.groupsUrl = TrackingUrls.buildEndpoint(FragmentUtils.concat(usageBaseUrl, "/groups/"), trackingUrls.endpointOption)

            // These headers reuse the stored session's token, cookies (joined with "; "), CSRF
            // token, user agent and host for usage calls.
            trackingClient.addHeader("x-coyo-token", sharedPrefsStorage.accessToken)
            trackingClient.addHeader(
                "Cookie",
                sharedPrefsStorage.cookies.joinToString(separator = "; ", transform = PageResponseMapper.substringBeforeSemicolon as (String) -> CharSequence)
            )
            trackingClient.addHeader("X-CSRF-Token", sharedPrefsStorage.csrfToken)
            trackingClient.addHeader("User-Agent", sharedPrefsStorage.userAgent)
            trackingClient.addHeader("Host", sharedPrefsStorage.domain)
        }

        // Registered with this activity as lifecycle owner and removed in onStop, so each start
        // adds one fresh observer.
        appLockTimeOutDelegate.loggedInFlow.observe(this, FunctionObserver(23) { loggedIn: Any? ->
            // Locks again only when the session is logged out while app lock is on and this screen is lockable.
            if (sharedPrefs.isAppLockEnabled() && isLockableScreen() && loggedIn == false) {
                lockScreenController.update(false, null)
            }
            Unit
        })
    }

    final override fun onStop() {
        super.onStop()
        appLockTimeOutDelegate.loggedInFlow.removeObservers(this)
    }

    final override fun onUserInteraction() {
        super.onUserInteraction()
        // Each key, touch or trackball event resets the idle count to 0, but only once a value is
        // persisted.
        if (appLockTimeOutDelegate.hasPersistedValue()) {
            appLockTimeOutDelegate.idleCount = 0
        }
    }
}
