package server

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.RestrictionsManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.onboarding.OnboardingLoginFragment
import app.ui.binding.FragmentOnBoardingDomainInputBinding
import app.ui.binding.OnboardingLoginFragmentBinding
import com.google.android.material.textfield.TextInputLayout
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.descendants
import com.quaranix.messenger.android.feature.home.news.find
import com.quaranix.messenger.android.feature.home.news.tap
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackActivity
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginActivity
import com.quaranix.messenger.android.io.firebase.CoyoFirebaseMessagingService
import com.quaranix.messenger.android.io.network.WebSocketService
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Ends the test's screens. Compose's frame clock is one per JVM, so a screen's composition outlives
 * its test: an endless animation left running (a list's loading spinner) would keep the next test's
 * main looper busy for good. And Compose's dispatcher posts its work once and waits for it: what it
 * posted runs before the test's looper goes, or Compose stays still for every later test.
 */
fun endScreens() {
    val windows = WindowManagerGlobal.getInstance()
    windows.viewRootNames.flatMap { windows.getRootView(it).descendants() }
        .filterIsInstance<AbstractComposeView>().forEach { it.disposeComposition() }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Wakes Compose for a new test: its UI dispatcher and its global snapshot manager are one per JVM and
 * each waits for a post of its own that Robolectric may have dropped with an earlier test's looper.
 */
fun wakeCompose() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
        AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    val snapshots = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
    (snapshots.getDeclaredField("sent").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
}

/** The shown text field that a user finds by its label (its layout's hint) [label]. */
fun View.field(label: String): EditText = descendants().filterIsInstance<TextInputLayout>()
    .single { it.hint?.toString() == label && it.isShown && it.width > 0 }.editText!!

/** Runs the stand-in company server (stubs/server) for a test; [signIn] walks a user in from the app's start. */
class StandInRule : ExternalResource() {
    lateinit var standIn: StandIn
    val app: CoyoApplication get() = RuntimeEnvironment.getApplication() as CoyoApplication

    override fun before() {
        // Animations off, as for any UI test: an endless Compose animation (a loading spinner) asks for
        // frame after frame, and Robolectric's looper, which advances its clock for each, would never idle.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        wakeCompose()
        standIn = StandIn().start()
    }

    override fun after() {
        try {
            endScreens()
        } finally {
            standIn.stop()
        }
    }

    /**
     * Signs in as the stand-in's user [login] from the app's start, as a new user does: the
     * welcome page's login, the domain "localhost", the login step, the web login's page, and
     * returns the home screen the app opens.
     */
    fun signIn(login: String = "robin"): HomeActivity {
        val web = openWebLogin(start())
        logInOnPage(web, login, standIn.list("users").first { it["login"] == login }["password"] as String)
        return follow(follow(web, MainActivity::class.java), HomeActivity::class.java)
    }

    /**
     * The home the app's next start opens, once [synced] holds for the home [first] that sign-in opened: that one may have
     * come before the features' sync, and the home picks its tabs and menu rows when it is made.
     */
    fun homeAfterSync(first: HomeActivity, synced: (app.base.FeatureManager) -> Boolean): HomeActivity {
        awaitOnMain { synced(first.viewModel.featureManager) }
        return follow(Robolectric.buildActivity(MainActivity::class.java).setup().get(), HomeActivity::class.java)
    }

    /**
     * The app's start for a new user: Firebase hands it its push token (as it does on a first
     * start), the launcher activity opens onboarding, which shows its welcome page.
     */
    fun start(): OnBoardingActivity {
        // A device without a managed configuration has empty restrictions.
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        Robolectric.buildService(CoyoFirebaseMessagingService::class.java).create().get().onNewToken("push-token-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return follow(main, OnBoardingActivity::class.java)
    }

    /** On the welcome page: taps login; returns the domain step's form. */
    fun domainStep(onboarding: OnBoardingActivity): FragmentOnBoardingDomainInputBinding {
        onboarding.findViewById<View>(R.id.loginButton)!!.performClick()
        idle()
        return onboarding.shown()
    }

    /** On the welcome page: taps login, types [domain] in the field labelled "Domain" and continues; returns the domain step's form. */
    fun enterDomain(onboarding: OnBoardingActivity, domain: String): FragmentOnBoardingDomainInputBinding {
        val form = domainStep(onboarding)
        form.root.field(onboarding.getString(R.string.auth_domain_hint)).setText(domain)
        form.root.find(onboarding.getString(R.string.shared_continue))!!.tap()
        return form
    }

    /** From the welcome page to the login step of the domain "localhost"; returns its form. */
    fun loginStep(onboarding: OnBoardingActivity): OnboardingLoginFragmentBinding {
        enterDomain(onboarding, "localhost")
        awaitOnMain { onboarding.supportFragmentManager.fragments.lastOrNull() is OnboardingLoginFragment }
        check(onboarding.supportFragmentManager.fragments.lastOrNull() is OnboardingLoginFragment) { "No login step after ${standIn.requests.map { it.path }}" }
        return onboarding.shown()
    }

    /** From the welcome page through the domain's login step, whose sign-in opens the web login. */
    fun openWebLogin(onboarding: OnBoardingActivity): WebLoginActivity {
        loginStep(onboarding).submitButton.performClick()
        idle()
        return follow(onboarding, WebLoginActivity::class.java)
    }

    /**
     * Robolectric's WebView runs no page, so this does the part of the stand-in's login page,
     * after the user typed [login] and [password] in it: the page posts them to the stand-in,
     * which sets its session cookie, and the WebView keeps that cookie in the app's CookieManager;
     * the page's own requests, which carry the signed-in user's id, pass the web view's client;
     * then the page posts its login event to the app's bridge. The WebView calls both on threads
     * of its own.
     */
    fun logInOnPage(web: WebLoginActivity, login: String, password: String) {
        val url = "https://${StandIn.DOMAIN}/"
        val form = FormBody.Builder().add("username", login).add("password", password).build()
        val answer = OkHttpClient().newCall(Request.Builder().url(url + "web/auth/login").post(form).build()).execute()
        answer.headers("Set-Cookie").forEach { CookieManager.getInstance().setCookie(url, it) }
        val userId = standIn.list("users").firstOrNull { it["login"] == login && answer.isSuccessful }?.get("id") as String?
        val pageRequest = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url + "web/users/me")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = listOfNotNull(userId?.let { "X-Coyo-Current-User" to it }).toMap()
        }
        thread { web.authWebViewClient.shouldInterceptRequest(web.binding.webView, pageRequest) }.join()
        val event = """{"name":"authService.login","data":{"success":${answer.isSuccessful},"sso":false,"global":false}}"""
        thread { web.jsBridge.postMessage(event) }.join()
    }

    /**
     * On the login step, taps the domain's sign-in provider, whose page the app opens in the
     * browser, as the domain takes the SSO callback. Robolectric has no browser, so this does its
     * part: the user types [login] and [password] in the provider's page, which posts them to the
     * stand-in, and the stand-in sends the browser on to the app's callback with a one-time code
     * (or the error), which Android hands to the screen whose manifest entry takes that address.
     */
    fun signInWithProvider(onboarding: OnBoardingActivity, login: String, password: String): ReceiveSsoCallbackActivity {
        val providers = loginStep(onboarding).onBoardingAuthProviderRecyclerView
        providers.measure(0, 0)
        providers.layout(0, 0, 1000, 1000)
        providers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.authProviderButton)!!.performClick()
        idle()
        val page = shadowOf(onboarding).nextStartedActivity.data!!.toString()
        val form = FormBody.Builder().add("username", login).add("password", password).build()
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val callback = browser.newCall(Request.Builder().url(page).post(form).build()).execute().header("Location")!!
        // The browser hands the redirect to the system, which finds the screen for it by the apps' manifests.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(callback)).addCategory(Intent.CATEGORY_BROWSABLE)
        val screen = app.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        check(screen != null && screen.exported && screen.name == ReceiveSsoCallbackActivity::class.java.name) { "No exported screen takes $callback: ${screen?.name}" }
        return Robolectric.buildActivity(ReceiveSsoCallbackActivity::class.java, intent.setClassName(app, screen.name)).setup().get()
    }

    /**
     * Waits for [from] to start an activity of [type], and starts it. Once the session is stored the
     * app's first bind creates its web socket service (see [bindSocket]), before the activity binds it.
     */
    fun <T : android.app.Activity> follow(from: android.app.Activity, type: Class<T>): T {
        awaitOnMain { shadowOf(from).peekNextStartedActivity()?.component?.className == type.name }
        val next = shadowOf(from).nextStartedActivity
        check(next?.component?.className == type.name) { "${from.javaClass.simpleName} started $next, not ${type.simpleName}, after ${standIn.requests.map { it.method + " " + it.path }}" }
        if (!socketBound && app.sharedPrefsStorage.isLoggedIn()) bindSocket()
        // Android finishes a noHistory activity (the app's start) once the screen it opened covers it: Robolectric keeps no task, the walk does it.
        if (app.packageManager.getActivityInfo(from.componentName, 0).flags and ActivityInfo.FLAG_NO_HISTORY != 0) from.finish()
        return Robolectric.buildActivity(type, next).setup().get().also { idle() }
    }

    /** The data binding of the onboarding screen's shown step. */
    fun <B : ViewDataBinding> OnBoardingActivity.shown(): B =
        DataBindingUtil.getBinding(supportFragmentManager.fragments.last().requireView())!!

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private var socketBound = false

    /**
     * Creates the app's web socket service, as the app's first bind does on a phone (its address and
     * headers come from the stored session), and hands Robolectric its binder, as it binds a service
     * only to a binder the test gives it.
     */
    fun bindSocket() {
        socketBound = true
        val socketIntent = Intent(app, WebSocketService::class.java)
        val socketService = Robolectric.buildService(WebSocketService::class.java, socketIntent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            socketIntent, ComponentName(app, WebSocketService::class.java), socketService.onBind(socketIntent))
    }
}
