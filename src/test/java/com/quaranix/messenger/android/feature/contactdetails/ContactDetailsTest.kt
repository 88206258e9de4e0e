package com.quaranix.messenger.android.feature.contactdetails

import android.app.DatePickerDialog
import android.widget.Toast
import app.contacts.ui.HomeContactsFragment
import app.home.BottomTab
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserActivity
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.composeRoot
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.enabled
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.home
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.idle
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.labelled
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.opened
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.readable
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.row
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.settle
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.tap
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.texts
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.type
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.foldsWhereTheArrowHides
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import android.content.Intent
import app.click.ImageEditBottomSheet
import app.contactdetails.CallContactBottomSheet
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import server.StandInRule

/** A colleague's profile, opened from the contacts tab: their details, following them, a chat with them, a report. */
@RunWith(com.quaranix.messenger.android.feature.main.MainActivityStartTest.ProvidersFirst::class)
class ContactDetailsTest {
    @get:Rule
    val standIn = StandInRule()

    /** Taps Grace Hopper's (or [name]'s) row in the contacts tab and opens the profile once its follow state is known. */
    private fun profile(name: String = "Grace Hopper"): ContactDetailsActivity = profileController(name).get()

    /** The profile as [profile] opens it, with the controller through which Android recreates it. */
    private fun profileController(name: String): ActivityController<ContactDetailsActivity> {
        val home = standIn.home()
        home.binding.bottomNavigation.selectedItemId = BottomTab.CONTACTS.menuId
        idle()
        val list = (home.bottomMenuItems.single { it.tab == BottomTab.CONTACTS }.listener as HomeContactsFragment).binding.contactsFragmentRecyclerView
        awaitOnMain { (list.adapter?.itemCount ?: 0) >= 3 }
        list.row(name).performClick()
        idle()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ContactDetailsActivity::class.java.name, next?.component?.className)
        return Robolectric.buildActivity(ContactDetailsActivity::class.java, next).setup()
            .also { idle(); val screen = it.get(); awaitOnMain { screen.viewModel.status.value != null } }
    }

    private fun following() = standIn.standIn.list("subscriptions").filter { it["userId"] == "user-1" && it["targetType"] == "user" }.map { it["targetId"] }

    @Test
    fun aColleagueOpensWithTheirDetails() {
        val screen = profile()

        val shown = screen.window.decorView.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Grace Hopper", "Engineer", "Follow")))
        assertEquals("grace.hopper@tenant.example", screen.contact.email)
        // The header's texts read against it.
        for (text in listOf("Grace Hopper", "Engineer", "Message", "Mail", "Follow")) {
            assertTrue(text, screen.window.decorView.labelled(text)!!.readable())
        }
        // The back arrow reads at every fold of the header, and the folded bar hides the actions that scrolled under it.
        assertEquals(emptyList<String>(), screen.binding.appBarLayout.foldsWhereTheArrowHides())
        // Below the header (a swipe up folds it, the screen is short), her profile's info tab: her department and e-mail, readable.
        screen.binding.appBarLayout.setExpanded(false, false)
        awaitOnMain { screen.window.decorView.labelled("Compilers") != null }
        assertTrue(listOf("Compilers", "grace.hopper@tenant.example").all { screen.window.decorView.labelled(it)!!.readable() })
    }

    @Test
    fun followingAndUnfollowingIsKeptByTheServer() {
        val screen = profile()

        screen.window.decorView.tap("Follow")
        awaitOnMain { "Unfollow" in screen.window.decorView.texts() }
        assertEquals(listOf("user-3"), following())

        screen.window.decorView.tap("Unfollow")
        awaitOnMain { "Follow" in screen.window.decorView.texts() }
        assertEquals(emptyList<Any>(), following())
    }

    @Test
    fun theMessageButtonOpensAChatWithThem() {
        val screen = profile()

        screen.window.decorView.tap("Message")
        awaitOnMain { shadowOf(screen).peekNextStartedActivity()?.component?.className == SingleChannelActivity::class.java.name }

        val channel = standIn.standIn.list("channels").last()
        assertEquals("SINGLE", channel["type"])
        assertEquals(setOf("user-1", "user-3"), (channel["members"] as List<*>).map { (it as Map<*, *>)["user"] }.toSet())
        val chat = screen.opened(SingleChannelActivity::class.java)
        assertEquals(channel["id"], chat.intent.getStringExtra("channelId"))
        // The app stored the channel the server made: the chat names her.
        awaitOnMain { "Grace Hopper" in chat.window.decorView.texts() }
        assertTrue("Grace Hopper" in chat.window.decorView.texts())
    }

    /**
     * Ada Lovelace has a phone number: the call action opens the sheet of her numbers. Android recreates the screen while
     * the sheet shows, as on a rotation: the sheet is there again with her number, and a tap on it hands the number on
     * (to the share chooser, digits only) and closes the sheet.
     */
    @Test
    fun theCallSheetStaysWithItsNumberWhenTheScreenIsRecreated() {
        val controller = profileController("Ada Lovelace")
        val call = controller.get().getString(R.string.contact_call_button)
        awaitOnMain { controller.get().window.decorView.labelled(call) != null }
        // The sheet lists the numbers of the profile's phone fields, which the screen reads once her profile fields are built.
        awaitOnMain { controller.get().viewModel.phoneNumbers.isNotEmpty() }
        controller.get().window.decorView.tap(call)
        fun sheet() = controller.get().supportFragmentManager.fragments.filterIsInstance<CallContactBottomSheet>().single().dialog!!.window!!.decorView
        awaitOnMain { "+44 20 7946 0018" in sheet().texts() }
        assertTrue(sheet().texts().toString(), "+44 20 7946 0018" in sheet().texts())

        controller.recreate()
        idle()
        awaitOnMain { "+44 20 7946 0018" in sheet().texts() }
        assertTrue(sheet().texts().toString(), "+44 20 7946 0018" in sheet().texts())
        sheet().tap("+44 20 7946 0018")
        val chooser = shadowOf(controller.get()).nextStartedActivity
        assertEquals("+442079460018", chooser?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is CallContactBottomSheet })
    }

    /** The avatar sheet of one's own profile is open when Android recreates the screen, as on a rotation: the sheet, which has no actions then, closes. */
    @Test
    fun theAvatarSheetClosesWhenTheScreenIsRecreated() {
        val controller = profileController("Robin Miller")
        fun sheets() = controller.get().supportFragmentManager.fragments.filterIsInstance<ImageEditBottomSheet>()
        controller.get().binding.headerFrame.performClick()
        idle()
        assertEquals(1, sheets().size)

        controller.recreate()
        idle()
        assertEquals(emptyList<ImageEditBottomSheet>(), sheets())
    }

    @Test
    fun aBirthdayStoredInAnotherFormOpensThePickerOnToday() {
        // The domain's profiles have a birthday, and the server holds the user's in a form of its own, which the field shows as it is.
        @Suppress("UNCHECKED_CAST")
        (standIn.standIn.list("profileGroups").first { it["name"] == "contact" }["fields"] as MutableList<Any?>) +=
            mapOf("name" to "birthday", "type" to "BIRTHDAY", "order" to 1)
        standIn.standIn.find("users", "user-1")!!["properties"] = mapOf("birthday" to "09.12.1990")
        val screen = profile("Robin Miller")
        awaitOnMain { screen.saveMenuItem?.isVisible == true }

        // Edit, then a tap on the birthday.
        shadowOf(screen).clickMenuItem(R.id.menuContactEditSave)
        idle()
        screen.binding.appBarLayout.setExpanded(false, false)
        awaitOnMain { screen.window.decorView.labelled("09.12.1990") != null }
        screen.window.decorView.tap("09.12.1990")

        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertTrue(picker.isShowing)
        val today = Calendar.getInstance()
        assertEquals(listOf(today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH]),
            listOf(picker.datePicker.year, picker.datePicker.month, picker.datePicker.dayOfMonth))
    }

    @Test
    fun savingOnesOwnProfileWhileItsFieldsAreUnknownEndsEditing() {
        // The server failed the profile's field groups when the app synced them at sign-in: the app knows no fields.
        standIn.standIn.failing += "/web/users/profile/groups"
        val screen = profile("Robin Miller")
        awaitOnMain { screen.saveMenuItem?.isVisible == true }

        // Edit, then Save with nothing changed: editing ends, and nothing is sent.
        shadowOf(screen).clickMenuItem(R.id.menuContactEditSave)
        idle()
        val before = standIn.standIn.requests.size
        shadowOf(screen).clickMenuItem(R.id.menuContactEditSave)
        idle()

        assertEquals(false, screen.viewModel.isEditing.value)
        assertEquals(emptyList<String>(), standIn.standIn.requests.drop(before).filter { it.method != "GET" }.map { "${it.method} ${it.path}" })
    }

    @Test
    fun aReportReachesTheServerWithTheTypedMessage() {
        val screen = profile()
        // The profile's report item shows only on the product's review host; its action is the same on any.
        shadowOf(screen).clickMenuItem(R.id.menuReportUser)
        val report = screen.opened(ReportUserActivity::class.java)
        val form = report.window.decorView.composeRoot()!!
        awaitOnMain { report.getString(R.string.bindings_button_send_report_button) in form.texts() }
        val send = report.getString(R.string.bindings_button_send_report_button)

        // A message of five characters or fewer can't be sent.
        form.type("spam")
        assertTrue(!form.enabled(send))

        form.type("spam in my inbox")
        form.tap(send)
        awaitOnMain { form.settle(); report.isFinishing }

        assertEquals(listOf(mapOf("targetId" to "user-3", "targetType" to "user", "message" to "spam in my inbox", "anonymous" to false, "reporterId" to "user-1")),
            standIn.standIn.list("reports"))
        assertEquals(report.getString(R.string.report_submitted_message), ShadowToast.getTextOfLatestToast())
    }
}
