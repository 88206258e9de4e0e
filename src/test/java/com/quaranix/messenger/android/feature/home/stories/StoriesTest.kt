/*
 * Exercises reading and publishing stories under Robolectric against rule.standIn. timeline()
 * signs in a user stripped of ACCESS_PAGES and switches to the timeline tab, and editor() opens
 * the story editor through the floating button's sheet and its Camera entry. Tests find Compose
 * roots inside plain views with composeRoots(), act on them by their visible texts, and then check
 * what rule.standIn recorded: read confirmations, uploads, timeline items and their target
 * segments. One test leaves the UI aside and collects recipientSearchFlow against a MockWebServer
 * that serves queued responses in order.
 */
package com.quaranix.messenger.android.feature.home.stories

import android.app.Activity
import android.content.Context
import app.api.RetrofitBuilderProvider
import app.chat.RecipientItem
import app.core2.BaseUrlResolver
import app.json.ModelJson
import app.json.SessionStore
import app.repository.FeaturedPostsLoader
import app.repository.recipientSearchFlow
import app.sync2.MessageFailure
import app.sync2.ValueSuccess
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.home.BottomTab
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.composeRoot
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.enabled
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.tap
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.texts
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.type
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.news.find
import com.quaranix.messenger.android.feature.home.news.next
import com.quaranix.messenger.android.feature.home.news.scrollTo
import com.quaranix.messenger.android.feature.home.news.tap
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CameraActivity
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity
import com.quaranix.messenger.android.feature.home.stories.ui.creation.StoryRecipientItem
import com.quaranix.messenger.android.feature.home.stories.ui.creation.TargetAudienceOption
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.StandInRule
import java.io.File

/** A signed-in user reads a colleague's story in the timeline, opens it and confirms having read it; and publishes a story. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class StoriesTest {
    /**
     * Each test method runs on a new instance, so every test starts with its own StandInRule data.
     */
    @get:Rule
    val rule = StandInRule()

    /**
     * Index 1 of getLocationInWindow's array is the y coordinate. A view at window y 300 with
     * height 120 gives a top of 300 and a bottom of 420.
     */
    private fun View.topInWindow() = IntArray(2).also { getLocationInWindow(it) }[1]
    private fun View.bottomInWindow() = topInWindow() + height

    /**
     * Walks the tree depth first and takes this view first if it is a Compose root, then each
     * child's roots in child order. A leaf view that is not a root yields an empty list.
     */
    private fun View.composeRoots(): List<ViewRootForTest> =
        (if (this is ViewRootForTest) listOf(this) else emptyList()) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).composeRoots() } else emptyList()

    /** Signs in a user without pages and news, whose home is the timeline, and taps its tab. */
    private fun timeline(): HomeActivity {
        // Removes ACCESS_PAGES from user-1's permissions before signing in, so the session starts
        // without it. The cast throws if the entry is not a mutable list.
        @Suppress("UNCHECKED_CAST")
        (rule.standIn.find("users", "user-1")!!["globalPermissions"] as MutableList<Any?>).remove("ACCESS_PAGES")
        val home = rule.signIn()
        home.binding.bottomNavigation.selectedItemId = BottomTab.TIMELINE.menuId
        // Setting selectedItemId leaves the tab switch pending on the main looper, and idle() runs
        // it before home is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    @Test
    fun aColleaguesStoryOpensAndItsReadingIsConfirmed() {
        val home = timeline()
        val list = home.findViewById<RecyclerView>(R.id.timelineFragmentRecyclerView)!!
        awaitOnMain { list.scrollTo("Grace Hopper") != null }
        // The story's teaser: its title and excerpt under its author.
        val story = list.scrollTo("Grace Hopper")!!.let { var row: View = it; while (row.parent !is RecyclerView) row = row.parent as View; row }
        // single() fails when the row holds no Compose root or more than one, so exactly one root
        // is the teaser.
        val teaser = story.composeRoots().single()
        // The list order matters: title, excerpt, then the Read more link.
        assertEquals(listOf("Our new office", "We move to the harbour in May.", "Read more"), teaser.texts())
        // The read confirmation comes under the teaser, not over it.
        val button = story.findViewById<View>(R.id.btnReadConfirmation)!!
        // The button's top must be at or below the teaser's bottom edge. With the teaser ending at
        // y 420, the button may start at 420 but not at 419.
        assertTrue(button.isShown && (teaser as View).bottomInWindow() <= button.topInWindow())

        teaser.tap("Read more")
        // The cast fails the test if Read more opens any other screen.
        val details = home.next() as TimelineDetailsActivity
        awaitOnMain { details.window.decorView.find("Grace Hopper") != null }
        // The story in full: its title and text under its header.
        awaitOnMain { details.window.decorView.composeRoots().any { "Our new office" in it.texts() } }
        // single fails when two roots carry the title, so the full story must show only once.
        assertEquals(listOf("Our new office", "We move to the harbour in May."), details.window.decorView.composeRoots().single { "Our new office" in it.texts() }.texts())
        val confirm = details.window.decorView.find("Read confirmation")!!
        assertTrue(confirm.isShown && confirm.height > 0)

        confirm.tap()
        // The button hides once the confirmation is stored, and the test waits for that before it
        // checks the stored data.
        awaitOnMain { !confirm.isShown }
        assertFalse(confirm.isShown)
        // Exactly one entry is expected, so a doubled confirmation would fail here.
        assertEquals(listOf("user-1"), rule.standIn.find("timelineItems", "story-1")!!["readConfirmedBy"])
        assertNotNull(details.window.decorView.find("Grace Hopper"))
    }

    @Test
    fun aStoryWithACameraPhotoIsPublishedToEveryone() {
        val home = timeline()
        // The new-story button, and the camera in its sheet.
        val editor = editor(home)
        // The editor covers home, which Android stops: the timeline listens for new items at the stand-in.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // The test pauses and stops home through the instrumentation, and the following wait holds
        // until user-1's socket client has subscribed to the created-items topic.
        instrumentation.callActivityOnPause(home)
        instrumentation.callActivityOnStop(home)
        awaitOnMain { rule.standIn.socket.clients.any { it.userId == "user-1" && "/user/topic/timeline.item.created" in it.destinations.values } }
        val screen = editor.window.decorView.composeRoot()!!
        awaitOnMain { "Publish now" in screen.texts() }
        // With no photo and no text yet, Publish now is disabled.
        assertFalse(screen.enabled("Publish now"))

        // The camera is a device: the test hands the editor the photo it took, as the camera screen does.
        val camera = shadowOf(editor).nextStartedActivityForResult
        // The editor started the camera for a result while it opened, and this is the request it
        // started.
        assertEquals(CameraActivity::class.java.name, camera.intent.component!!.className)
        // Writes 64 bytes (0 to 63) into the cache; the upload record must later carry this name
        // and a length of 64.
        val photo = File(editor.cacheDir, "IMG_20261214_101500.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The camera's answer is RESULT_OK with the photo's file uri under keyCameraCaptureData.
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("keyCameraCaptureData", Uri.fromFile(photo)))
        // A non-empty mediaStorageUrl marks the photo as uploaded. Publishing before that point
        // would have no image to embed.
        awaitOnMain { editor.viewModel.createState.value.mediaStorageUrl.isNotEmpty() }
        screen.type("Lunch talks")
        // Index 1 sends the text to the second field, the story's body, while the call above fills
        // the title.
        screen.type("Every Friday at noon.", 1)
        screen.tap("Publish now")

        awaitOnMain { editor.isFinishing }
        assertTrue(editor.isFinishing)
        val upload = rule.standIn.list("uploads").single()
        // The length is compared as the Double 64.0, which stands for the 64 bytes written above.
        assertEquals(listOf("IMG_20261214_101500.jpg", "image/jpeg", 64.0), listOf(upload["name"], upload["contentType"], upload["length"]))
        val story = rule.standIn.list("timelineItems").last()
        // The everyone audience is stored as the single segment ALL:tenant-1.
        assertEquals(listOf("user-1", "story-post", listOf("ALL:tenant-1")), listOf(story["authorId"], story["itemType"], story["targetSegments"]))
        assertEquals("Lunch talks", (story["data"] as Map<*, *>)["title"])
        // The body is stored as one paragraph: the typed text, then an img whose src is built from
        // the upload's id and the file name.
        assertEquals("<p>Every Friday at noon.<img src=\"https://cdn.media-host.example/stories/${upload["id"]}/IMG_20261214_101500.jpg\"></p>", (story["data"] as Map<*, *>)["content"])
        // Back on home, the timeline shows the story at its top.
        instrumentation.callActivityOnRestart(home)
        // Home is restarted and started again without onResume, which is enough for its timeline
        // to update.
        instrumentation.callActivityOnStart(home)
        val list = home.findViewById<RecyclerView>(R.id.timelineFragmentRecyclerView)!!
        // The new story is the newest, so it should appear at position 0.
        list.scrollToPosition(0)
        awaitOnMain { list.composeRoots().any { "Lunch talks" in it.texts() } }
        // singleOrNull gives null when two roots carry the title, so a duplicated row fails this
        // assertion.
        assertEquals(listOf("Lunch talks", "Every Friday at noon.", "Read more"), list.composeRoots().singleOrNull { "Lunch talks" in it.texts() }?.texts())
    }

    /** Opens the story editor from the new-story button's camera, as a user does. */
    private fun editor(home: HomeActivity): CreateStoryActivity {
        home.binding.fab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tag lookup plus the cast throw if the sheet was not shown after the floating button
        // was clicked.
        val sheet = (home.supportFragmentManager.findFragmentByTag("GalsaLiaDialogSheet") as DialogFragment).requireView().composeRoot()!!
        awaitOnMain { "Camera" in sheet.texts() }
        sheet.tap("Camera")
        return home.next() as CreateStoryActivity
    }

    @Test
    fun aStoryForChosenColleaguesGoesOnlyToTheCheckedOnes() {
        val editor = editor(timeline())
        val screen = editor.window.decorView.composeRoot()!!
        awaitOnMain { "Publish now" in screen.texts() }
        screen.type("Lunch talks")
        // The audience: the rows the recipient search shows; both are checked, then Grace is unchecked again.
        val model = editor.viewModel
        // Choosing SELECTED_RECIPIENTS makes the story's segments come from the checked
        // recipients.
        model.updateTargetAudienceOption(TargetAudienceOption.SELECTED_RECIPIENTS)
        model.tabRecipients += listOf(StoryRecipientItem(false, false, RecipientItem("user-2", "Ada Lovelace", "USER", null)),
            StoryRecipientItem(false, false, RecipientItem("user-3", "Grace Hopper", "USER", null)))
        // The toggles run in order: user-2 on, user-3 on, then user-3 off again, which leaves only
        // user-2.
        model.toggleRecipient(model.tabRecipients[0])
        model.toggleRecipient(model.tabRecipients[1])
        model.toggleRecipient(model.tabRecipients[1])
        screen.tap("Publish now")

        awaitOnMain { editor.isFinishing }
        val story = rule.standIn.list("timelineItems").last()
        // The stored segments are just ["user-2"]; the unchecked recipient is left out.
        assertEquals(listOf("Lunch talks", listOf("user-2")), listOf((story["data"] as Map<*, *>)["title"], story["targetSegments"]))
    }

    @Test
    fun anEditorClosedWhileItsUploadIsDoneShowsNoFailure() {
        val editor = editor(timeline())
        val screen = editor.window.decorView.composeRoot()!!
        awaitOnMain { "Publish now" in screen.texts() }
        val camera = shadowOf(editor).nextStartedActivityForResult
        val photo = File(editor.cacheDir, "IMG_20261214_101500.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("keyCameraCaptureData", Uri.fromFile(photo)))
        awaitOnMain { editor.viewModel.createState.value.mediaStorageUrl.isNotEmpty() }
        // The upload's Done shows for a while; the user cancels the editor before it goes, and Android destroys it.
        assertTrue(editor.viewModel.resultState.value is ValueSuccess)
        // Cancel finishes the editor at once, and the test then takes it through onPause, onStop
        // and onDestroy in that order.
        screen.tap("Cancel")
        assertTrue(editor.isFinishing)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(editor)
        instrumentation.callActivityOnStop(editor)
        instrumentation.callActivityOnDestroy(editor)
        // Running the looper's pending work after destruction lets any late result arrive before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()

        // After destruction the result must not have turned into a MessageFailure.
        assertFalse(editor.viewModel.resultState.value is MessageFailure)
    }

    /** The story's recipient search (recipientSearchFlow) as a collector reads it: the first result, its own failure, a lost connection. */
    @Test
    fun theRecipientSearchHandsItsCollectorTheResultOrItsOwnFailure() = runBlocking {
        // The server answers requests in the order its responses were queued, so the three
        // collections below meet them one by one.
        val server = MockWebServer()
        // Schedulers.trampoline() runs Rx work on the calling thread, which keeps this runBlocking
        // test sequential.
        val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
            .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
        val store = SessionStore(rule.app.getSharedPreferences("search", Context.MODE_PRIVATE), rule.app.resources, Moshi.Builder().build())
        val loader = FeaturedPostsLoader(BaseUrlResolver(rule.app, store), Dispatchers.IO, OkHttpClient(), api)
        val found = MockResponse().setBody("""{"content":[{"id":"user-2","name":"Ada Lovelace","type":"USER","imageUrl":null}]}""")
        // The same success body is queued twice, for the first two collections.
        server.enqueue(found)
        server.enqueue(found)
        // The third request loses its connection as it starts.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        // first() takes the flow's first emission and cancels the rest; it holds the one matching
        // name.
        assertEquals(listOf("Ada Lovelace"), recipientSearchFlow(StoryRecipientType.DIRECT, loader, 0, "ada").first().map { it.name })
        val failure = IllegalArgumentException("the row could not be shown")
        // An exception thrown in the collector must come back out as that same instance.
        assertEquals(failure, runCatching { recipientSearchFlow(StoryRecipientType.DIRECT, loader, 0, "ada").collect { throw failure } }.exceptionOrNull())
        // After the lost connection the flow emits exactly one empty list and completes without
        // throwing.
        assertEquals(listOf(emptyList<RecipientItem>()), recipientSearchFlow(StoryRecipientType.DIRECT, loader, 0, "ada").toList())
        server.shutdown()
    }
}
