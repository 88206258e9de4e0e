package com.quaranix.messenger.android.feature.onboard

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import app.home.BottomTab
import app.menu.MenuNavigationsFragment
import app.onboarding.ChangePasswordFragment
import app.onboarding.OnboardingLoginFragment
import app.ui.binding.OnBoardingChangePasswordBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.backArrow
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.home.channellist.HomeChannelListFragment
import com.quaranix.messenger.android.feature.channel.ChatWalk.row
import com.quaranix.messenger.android.feature.channel.ChatWalk.rows
import com.quaranix.messenger.android.feature.channel.ChatWalk.tapRow
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.channel.ChatWalk.sendAs
import com.quaranix.messenger.android.feature.home.news.find
import com.quaranix.messenger.android.feature.home.news.tab
import com.quaranix.messenger.android.feature.home.news.tap
import server.StandIn
import server.StandInRule
import com.quaranix.messenger.android.feature.channel.ChatWalk.settle
import server.field

/** Signing in from the welcome page (the domain's check, the login's refusal, the SSO callback) and out from the menu. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class SignInTest {
    @get:Rule
    val standIn = StandInRule()

    private val session get() = standIn.app.sharedPrefsStorage

    @Test
    fun anEmptyDomainShowsOneFormErrorAndNoneBeforeTheTry() {
        val onboarding = standIn.start()
        val notFound = onboarding.getString(R.string.auth_login_host_not_found_error)
        val form = standIn.domainStep(onboarding)
        // Before anything is typed, no error shows: none on the field, no field holding its text.
        assertEquals(null, form.domainInputLayout.error)
        assertEquals(null, form.domainInput.error)
        assertEquals(null, form.root.find(notFound))
        form.root.field(onboarding.getString(R.string.auth_domain_hint)).setText(" ")
        form.root.find(onboarding.getString(R.string.shared_continue))!!.tap()
        // One error, on the domain's field: no icon of the text field's own stacked on it.
        assertEquals(notFound, form.domainInputLayout.error)
        assertEquals(null, form.domainInput.error)
        // The domain is not checked.
        assertTrue(standIn.standIn.requests.none { it.path == "/web/backend/version" })
    }

    @Test
    fun aDomainWhereNothingAnswersShowsItsMessage() {
        val onboarding = standIn.start()
        val form = standIn.enterDomain(onboarding, "nowhere")
        awaitOnMain { form.domainInputLayout.error != null }
        assertEquals(onboarding.getString(R.string.auth_login_host_not_found_error), form.domainInputLayout.error)
        // The box under the field names the address the app tried.
        assertNotNull(form.root.find("nowhere.tenant.example"))
        // The domain is forgotten, so the next one typed is checked afresh.
        assertEquals("", session.getDomain())
    }

    @Test
    fun anAddressPastedWithItsSchemeAfterASpaceReachesTheLoginStep() {
        val onboarding = standIn.start()
        standIn.enterDomain(onboarding, " https://${StandIn.DOMAIN}")
        awaitOnMain { onboarding.supportFragmentManager.fragments.lastOrNull() is OnboardingLoginFragment }
        assertTrue(onboarding.supportFragmentManager.fragments.lastOrNull() is OnboardingLoginFragment)
        assertEquals(StandIn.DOMAIN, session.getDomain())
    }

    @Test
    fun aLoginTheStandInRefusesReturnsToOnboardingWithTheLoginError() {
        val callback = standIn.signInWithProvider(standIn.start(), "robin", "wrong")
        standIn.follow(callback, OnBoardingActivity::class.java)
        assertEquals(callback.getString(R.string.shared_sso_login_denied_error), ShadowToast.getTextOfLatestToast())
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun theSsoCallbackTurnsTheStandInsOneTimeCodeIntoASession() {
        val callback = standIn.signInWithProvider(standIn.start(), "robin", "secret")
        val home = standIn.follow(callback, HomeActivity::class.java)
        // The colleagues came from the API's paths: the user's own avatar shows in home's toolbar.
        val avatar = home.binding.contactAvatar.avatarImage
        awaitOnMain { avatar.isShown && avatar.drawable != null }
        assertTrue(avatar.isShown && avatar.drawable != null)
        assertEquals("user-1", standIn.standIn.sessions[session.getAccessToken()])
        assertTrue(session.isLoggedIn() && session.isSsoLogin())
        assertEquals("user-1", session.getUserId())
        assertEquals("user-1", standIn.standIn.list("pushInstallations").single()["userId"])
        // The live socket is the user's, by the session's access token: a colleague's message arrives over it in the open channel.
        awaitOnMain { home.tab("Channels") != null }
        home.tab("Channels")!!.performClick()
        val list = home.supportFragmentManager.fragments.filterIsInstance<HomeChannelListFragment>().single().binding.channelsFragmentRecyclerView
        awaitOnMain { list.row("Team talk") != null }
        val channel = home.tapRow<GroupChannelActivity>(list, "Team talk")
        val subscribed = { standIn.standIn.socket.clients.any { it.userId == "user-1" && "/user/topic/messaging" in it.destinations.values } }
        awaitOnMain { subscribed() && channel.binding.unreadList.row("Here is the plan") != null }
        assertTrue(subscribed())
        // The opening's own syncs (its read mark's among them) have settled before the colleague sends. The channel's first sync
        // pages forward (it stores a page, waits 400 ms, asks for the next) until it asks past the newest message; on a slow
        // machine that last ask came after a second without requests: the walk waits for it.
        val newest = standIn.standIn.list("channelMessages").filter { it["channelId"] == "channel-1" }.maxOf { (it["updatedId"] as Number).toLong() }
        val forward = { standIn.standIn.requests.mapNotNull { it.requestUrl }.lastOrNull { it.encodedPath.endsWith("/message-channels/channel-1/messages") && it.queryParameter("minUpdatedId") != null } }
        awaitOnMain { forward()?.queryParameter("minUpdatedId") == "$newest" }
        standIn.settle()
        val before = standIn.standIn.requests.size
        standIn.sendAs("user-2", "channel-1", "Coffee is ready")
        val deadline = System.currentTimeMillis() + 5000
        while (standIn.rows("SELECT id FROM message WHERE message = ?", "Coffee is ready").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // When it was stored, the app had fetched no channel since the send.
        assertEquals(listOf("POST /web/message-channels/channel-1/messages"), standIn.standIn.requests.drop(before).map { "${it.method} ${it.path}" }.filter { "/message-channels" in it })
        awaitOnMain { channel.binding.unreadList.row("Coffee is ready") != null }
        assertNotNull(channel.binding.unreadList.row("Coffee is ready"))
    }

    @Test
    fun signingOutFromTheMenuReturnsToOnboardingAndClearsTheStoredData() {
        val home = standIn.signIn()
        val session = standIn.standIn.sessions.keys.single()
        home.binding.bottomNavigation.selectedItemId = BottomTab.MORE.menuId
        standIn.idle()
        (home.bottomMenuItems.last().listener as MenuNavigationsFragment).binding.itemSix.container.performClick()
        standIn.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        standIn.follow(home, OnBoardingActivity::class.java)
        assertFalse(session in standIn.standIn.sessions)
        assertFalse(this.session.isLoggedIn())
        assertEquals("", this.session.getUserId())
        assertTrue(this.session.cookies.isEmpty())
        assertTrue(this.session.getGlobalPermissions().isEmpty())
    }

    /** Signs in as a user who has to accept the stand-in's terms: the app's start opens the terms screen. */
    private fun termsScreen(): Pair<ActivityController<MainActivity>, AcceptTermsActivity> {
        @Suppress("UNCHECKED_CAST")
        (standIn.standIn.data["settings"] as MutableMap<String, Any?>)["termsRequired"] = "true"
        standIn.standIn.find("users", "user-1")!!["termsAcceptance"] = "PENDING"
        val web = standIn.openWebLogin(standIn.start())
        standIn.logInOnPage(web, "robin", "secret")
        awaitOnMain { shadowOf(web).peekNextStartedActivity() != null }
        standIn.bindSocket()
        val start = Robolectric.buildActivity(MainActivity::class.java, shadowOf(web).nextStartedActivity).setup()
        return start to standIn.follow(start.get(), AcceptTermsActivity::class.java)
    }

    @Test
    fun termsTheStandInRequiresAreShownAndAcceptingThemReachesHome() {
        val (start, terms) = termsScreen()
        val page = shadowOf(terms.findViewById<WebView>(R.id.webViewTermsOfUse))
        awaitOnMain { page.lastLoadDataWithBaseURL?.data?.contains("Be kind to your colleagues.") == true }
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("Be kind to your colleagues."))
        // Its toolbar shows the back arrow (a tap leaves the terms and the app, as the next test walks).
        terms.window.decorView.backArrow()
        terms.findViewById<View>(R.id.acceptTermsButton)!!.performClick()
        awaitOnMain { terms.isFinishing }
        assertTrue(terms.isFinishing)
        assertEquals("ACCEPTED", standIn.standIn.find("users", "user-1")!!["termsAcceptance"])
        // The terms screen opens home, alone: the start is gone, and back on home leaves the app.
        val home = standIn.follow(terms, HomeActivity::class.java)
        home.onBackPressed()
        assertTrue(home.isFinishing && start.get().isFinishing)
    }

    @Test
    fun backOnTheTermsLeavesTheAppAndDecliningThemReachesTheStandInAndOpensTheLoginAndTheTerms() {
        @Suppress("UNCHECKED_CAST")
        (standIn.standIn.data["terms"] as MutableMap<String, Any?>)["url"] = "https://localhost/terms"
        val (start, terms) = termsScreen()
        // The back arrow closes the terms and the app: the start is not beneath them to open them again.
        terms.window.decorView.backArrow().tap()
        assertTrue(terms.isFinishing && start.get().isFinishing)
        assertEquals("PENDING", standIn.standIn.find("users", "user-1")!!["termsAcceptance"])
        // Opened again, the app shows the terms; Decline declines them at the stand-in.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup()
        val declined = standIn.follow(again.get(), AcceptTermsActivity::class.java)
        declined.window.decorView.find(declined.getString(R.string.bindings_button_decline_terms_button))!!.tap()
        awaitOnMain { declined.isFinishing }
        assertTrue(declined.isFinishing)
        assertEquals("DECLINED", standIn.standIn.find("users", "user-1")!!["termsAcceptance"])
        // The login screen opens, and the terms' address in the browser over it (Robolectric hands the last started first).
        assertEquals("https://localhost/terms", shadowOf(declined).nextStartedActivity.data.toString())
        standIn.follow(declined, OnBoardingActivity::class.java)
        assertTrue(again.get().isFinishing)
    }

    @Test
    fun aForcedPasswordChangeChangesItOnTheStandIn() {
        val user = standIn.standIn.find("users", "user-1")!!
        user["isTemporaryPassword"] = true
        val web = standIn.openWebLogin(standIn.start())
        standIn.logInOnPage(web, "robin", "secret")
        // The app's start sends a user who must change the password to onboarding's change step.
        val onboarding = standIn.follow(standIn.follow(web, MainActivity::class.java), OnBoardingActivity::class.java)
        awaitOnMain { onboarding.supportFragmentManager.fragments.lastOrNull() is ChangePasswordFragment }
        val form = with(standIn) { onboarding.shown<OnBoardingChangePasswordBinding>().root }
        val labels = listOf(R.string.auth_change_password_old_password_title, R.string.auth_change_password_new_password_title,
            R.string.auth_change_password_confirm_password_title).map { onboarding.getString(it) }
        // The three fields hide what is typed.
        assertTrue(labels.all { form.field(it).transformationMethod is PasswordTransformationMethod })
        /** Types [current] as the current password and [new] twice below, taps the button, and waits for the message [shown]. */
        fun submit(current: String, new: String, shown: Int? = null) {
            labels.zip(listOf(current, new, new)).forEach { (label, text) -> form.field(label).setText(text) }
            form.find(onboarding.getString(R.string.auth_change_password_button))!!.tap()
            shown?.let { awaitOnMain { form.find(onboarding.getString(it)) != null }; assertNotNull(form.find(onboarding.getString(it))) }
        }
        // Shorter than the company's pattern (public settings): refused on the spot.
        submit("secret", "short", R.string.auth_change_password_min_length_requirement_error)
        // The stand-in refuses a wrong current password.
        submit("not-the-secret", "a-longer-secret", R.string.auth_change_password_incorrect_old_password_error)
        assertEquals("secret", user["password"])
        submit("secret", "a-longer-secret")
        val home = standIn.follow(onboarding, HomeActivity::class.java)
        // Home stays: the enforced change is over.
        standIn.idle()
        assertEquals(null, shadowOf(home).nextStartedActivity?.component?.className)
        assertEquals("a-longer-secret", user["password"])
        assertFalse(session.isEnforcePasswordChange())
    }
}
