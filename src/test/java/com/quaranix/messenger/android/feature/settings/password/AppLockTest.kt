package com.quaranix.messenger.android.feature.settings.password

import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.home.BottomTab
import app.menu.MenuNavigationsFragment
import com.chaos.view.PinView
import com.google.firebase.messaging.RemoteMessage
import com.google.android.material.textfield.TextInputLayout
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.BlogArticlesActivity
import com.quaranix.messenger.android.feature.home.news.descendants
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.feature.settings.SettingsActivity
import com.quaranix.messenger.android.feature.settings.SettingsTest.Companion.shown
import com.quaranix.messenger.android.io.firebase.CoyoFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import server.StandInRule
import java.security.Security
import java.time.Duration

/** The app lock: a PIN set in the security settings locks the app after the lock time; the PIN or a fingerprint unlocks it. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class AppLockTest {
    @get:Rule
    val standIn = StandInRule()
    private lateinit var home: HomeActivity

    @Before
    fun androidCrypto() { Security.insertProviderAt(AndroidPbeProvider(), 1) }

    @After
    fun jvmCrypto() = Security.removeProvider("AndroidPbeStandIn")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> Activity.follow(type: Class<T>): T {
        val next = shadowOf(this).nextStartedActivity
        assertEquals(type.name, next.component?.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Taps the row that shows [text]. */
    private fun Activity.tap(text: String) = window.decorView.tap(text)

    private fun View.tap(text: String) {
        var row: View? = find(text) ?: error("no \"$text\" shown")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        idle()
    }

    /** Types [pin] into the PIN field on top. */
    private fun Activity.typePin(pin: String) {
        val fields = mutableListOf<PinView>()
        fun collect(view: View) {
            if (view is PinView && view.isShown) fields += view
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(window.decorView)
        // The boxes draw the digits as dots.
        assertTrue(fields.last().isPasswordHidden)
        fields.last().setText(pin)
        idle()
    }

    /** Types [password] into the password field on top and sends it with the keyboard's action. */
    private fun Activity.typePassword(password: String) {
        val field = window.decorView.descendants().filterIsInstance<TextInputLayout>().last { it.isShown && it.hint == "Password" }.editText!!
        field.setText(password)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    /** Signs in, opens the settings from the menu and the security settings from there. */
    private fun securitySettings(): SecurityActivity {
        home = standIn.signIn()
        home.binding.bottomNavigation.selectedItemId = BottomTab.MORE.menuId
        idle()
        val menu = home.bottomMenuItems.single { it.tab == BottomTab.MORE }.listener as MenuNavigationsFragment
        menu.binding.itemFive.container.performClick()
        idle()
        val settings = home.follow(SettingsActivity::class.java)
        settings.tap("Security")
        return settings.follow(SecurityActivity::class.java).also {
            assertTrue(it.window.decorView.shows("Security") && it.window.decorView.shown("Go back") != null)
        }
    }

    /** The PIN screen on top asks for [prompt] and offers the app lock options and the reset, by their labels. */
    private fun Activity.asks(prompt: String) =
        assertTrue(window.decorView.shows(prompt) && listOf("App lock options", "Reset app").all { window.decorView.shown(it) is com.google.android.material.button.MaterialButton })


    /** Turns the lock on with [pin], typed and confirmed, and returns the security settings it reopens. */
    private fun turnLockOn(pin: String): SecurityActivity {
        val security = securitySettings()
        security.tap("Turn passcode on")
        security.asks("Enter new passcode")
        security.typePin(pin)
        security.asks("Re-enter passcode")
        // The confirm screen takes the set screen's place.
        assertFalse(security.window.decorView.shows("Enter new passcode"))
        security.typePin(pin)
        assertTrue(security.isFinishing)
        return security.follow(SecurityActivity::class.java)
    }

    /** The user leaves the app for [minutes] and comes back to it. */
    private fun leaveAndReturn(minutes: Long) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(home)
        instrumentation.callActivityOnStop(home)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        instrumentation.callActivityOnRestart(home)
        instrumentation.callActivityOnStart(home)
        idle()
    }

    /** The user leaves the app from whichever screens are open: each stops, and [minutes] pass. */
    private fun leaveAllScreens(minutes: Long) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).forEach {
            instrumentation.callActivityOnPause(it)
            instrumentation.callActivityOnStop(it)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
    }

    @Test
    fun aPinLocksTheAppAfterTheLockTimeAndUnlocksIt() {
        val options = turnLockOn("2580")
        val store = standIn.app.sharedPrefsStorage
        assertTrue(store.isAppLockEnabled())
        assertTrue(options.window.decorView.shows("Turn passcode off") && options.window.decorView.shows("Change passcode"))

        leaveAndReturn(5)
        assertEquals(null, shadowOf(home).nextStartedActivity)
        leaveAndReturn(6)
        val lock = home.follow(SecurityActivity::class.java)
        assertTrue(lock.intent.getBooleanExtra("key_go_to_unlock", false))
        lock.asks("Enter passcode")

        lock.typePin("2580")
        assertTrue(lock.isFinishing)
        assertEquals(0, store.getInvalidAppUnlockAttempts())
    }

    @Test
    fun unlockingAtTheAppsStartOpensHomeAndBackLeavesTheApp() {
        turnLockOn("2580")
        leaveAndReturn(11)
        // The lock screens the earlier screens opened are left; the app is opened from the launcher:
        // its start asks for the PIN, and the unlock opens home.
        shadowOf(standIn.app).clearNextStartedActivities()
        val start = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lock = standIn.follow(start, SecurityActivity::class.java)
        lock.typePin("2580")
        val unlocked = standIn.follow(lock, HomeActivity::class.java)
        // Back on home's first tab leaves the app: neither the lock nor the start is beneath it.
        unlocked.onBackPressed()
        assertTrue(unlocked.isFinishing && lock.isFinishing && start.isFinishing)
    }

    @Test
    fun onePinBringsTheUserBackToTheScreenTheyWereOn() {
        val options = turnLockOn("2580")
        // The user leaves the app from the security options: every open screen stops; past the lock time the options start again.
        leaveAllScreens(11)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnRestart(options)
        instrumentation.callActivityOnStart(options)
        idle()
        val lock = options.follow(SecurityActivity::class.java)
        lock.asks("Enter passcode")

        lock.typePin("2580")
        // One PIN: the unlock screen closes, no other is open, and the options show again.
        assertTrue(lock.isFinishing)
        assertEquals(null, shadowOf(lock).nextStartedActivity)
        instrumentation.callActivityOnResume(options)
        assertTrue(!options.isFinishing && options.window.decorView.shows("Change passcode"))
    }

    @Test
    fun aNotificationTappedWhileLockedOpensItsArticleAfterThePin() {
        turnLockOn("2580")
        // The user leaves the app past the lock time; a news item's push comes (Firebase's part, handed by the test) and they tap it.
        leaveAllScreens(11)
        Robolectric.buildService(CoyoFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("news-1").addData("eventType", "CUSTOM")
                .addData("target", """{"name":"blog-article","params":{"id":"article-1","appId":"app-news","senderId":"page-1"}}""")
                .addData("title", "New in Engineering").addData("body", "Kantine öffnet wieder").build())
        val notification = shadowOf(standIn.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val start = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        val lock = standIn.follow(start, SecurityActivity::class.java)
        lock.asks("Enter passcode")

        lock.typePin("2580")
        // The PIN opens the notification's article, as the tap does without the lock.
        val article = standIn.follow(lock, BlogArticlesActivity::class.java)
        awaitOnMain { article.window.decorView.shows("Kantine öffnet wieder") }
        assertTrue(article.window.decorView.shows("Kantine öffnet wieder"))
    }

    @Test
    fun aWrongPinIsRefused() {
        turnLockOn("2580")
        leaveAndReturn(11)
        val lock = home.follow(SecurityActivity::class.java)

        lock.typePin("1111")

        assertFalse(lock.isFinishing)
        assertTrue(lock.window.decorView.shows("Wrong passcode. Attempts left: 4"))
        assertEquals(1, standIn.app.sharedPrefsStorage.getInvalidAppUnlockAttempts())
    }

    @Test
    fun resettingTheAppFromTheLockSignsOut() {
        turnLockOn("2580")
        leaveAndReturn(11)
        val lock = home.follow(SecurityActivity::class.java)

        lock.tap("Reset app")
        val confirmation = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(confirmation.shows("Reset the app?"))
        confirmation.tap("Reset")

        // The user is signed out, at the welcome page, the lock gone with the session.
        val welcome = standIn.follow(lock, OnBoardingActivity::class.java)
        assertTrue(lock.isFinishing && welcome.window.decorView.shows("Log in"))
        val store = standIn.app.sharedPrefsStorage
        assertFalse(store.isLoggedIn() || store.isAppLockEnabled())
        assertTrue(standIn.standIn.sessions.isEmpty())
    }

    @Test
    fun theAppLockOptionsChooseAPassword() {
        val security = securitySettings()
        security.tap("Turn passcode on")

        security.tap("App lock options")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(sheet.shows("6-digit PIN") && !sheet.shows("4-digit PIN"))
        sheet.tap("Alphanumeric password")

        security.asks("Enter new password")
        security.typePassword("Secret123")
        security.asks("Re-enter password")
        security.typePassword("Secret123")
        assertTrue(security.isFinishing)
        assertEquals("HIGH", standIn.app.sharedPrefsStorage.passwordComplexity)
    }

    @Test
    fun theAppLockOptionsChooseASixDigitPin() {
        val security = securitySettings()
        security.tap("Turn passcode on")
        security.tap("App lock options")
        ShadowDialog.getLatestDialog().window!!.decorView.tap("6-digit PIN")

        security.typePin("135790")
        security.asks("Re-enter passcode")
        security.typePin("135790")
        assertTrue(security.isFinishing)
        assertEquals("MEDIUM", standIn.app.sharedPrefsStorage.passwordComplexity)
    }

    @Test
    fun aFingerprintUnlocksTheApp() {
        // The device has a screen lock and an enrolled strong fingerprint.
        shadowOf(standIn.app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(standIn.app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val options = turnLockOn("2580")
        // The switch on the row labelled for it.
        val row = options.window.decorView.shown("Unlock with fingerprint")!!.parent as ViewGroup
        val switch = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<com.google.android.material.switchmaterial.SwitchMaterial>().single()
        assertTrue(switch.isShown && switch.width > 0)
        switch.performClick()
        idle()
        // The system's prompt confirms the fingerprint.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        awaitOnMain { standIn.app.sharedPrefsStorage.isBiometricUnlockEnabled() }
        assertTrue(standIn.app.sharedPrefsStorage.isBiometricUnlockEnabled())

        leaveAndReturn(11)
        val lock = home.follow(SecurityActivity::class.java)
        assertFalse(lock.isFinishing)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        awaitOnMain { lock.isFinishing }
        assertTrue(lock.isFinishing)
    }
}
