package com.quaranix.messenger.android.feature.home.timeline

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.home.BottomTab
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.backArrow
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.descendants
import com.quaranix.messenger.android.feature.home.news.find
import com.quaranix.messenger.android.feature.home.news.next
import com.quaranix.messenger.android.feature.home.news.row
import com.quaranix.messenger.android.feature.home.news.scrollTo
import com.quaranix.messenger.android.feature.home.news.tab
import com.quaranix.messenger.android.feature.home.news.tap
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInRule
import com.quaranix.messenger.android.feature.channel.ChatWalk.rows
import com.quaranix.messenger.android.feature.channel.ChatWalk.inWindow
import com.quaranix.messenger.android.feature.channel.ChatWalk.labelled
import com.quaranix.messenger.android.feature.channel.ChatWalk.touch
import com.quaranix.messenger.android.feature.channel.ChatWalk.settle
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.graphics.drawable.ColorDrawable
import timeline.TimelineBottomSheet
import java.io.File
import android.graphics.drawable.BitmapDrawable
import com.github.chrisbanes.photoview.PhotoView
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.views.ImageGroupView

/** A signed-in user reads the timeline, opens a post, writes posts and reports one. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class TimelineTest {
    @get:Rule
    val rule = StandInRule()

    /** At the top of [list], the user pulls it down to load it again; returns once the stand-in has answered the new fetch. */
    private fun pullToRefresh(list: RecyclerView) {
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        val pulled = rule.standIn.requests.size
        list.touch(*(0..10).map { list.width / 2 to 10 + list.height * 6 * it / 100 }.toTypedArray())
        // Robolectric draws no frames: past its time, the spinner's animation ends as a drawn frame ends it, and the refresh starts.
        val spinner = (list.parent as ViewGroup).let { swipe -> (0 until swipe.childCount).map { swipe.getChildAt(it) } }.single { it is ImageView }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        awaitOnMain { rule.standIn.requests.drop(pulled).any { it.method == "GET" && it.path!!.startsWith("/web/timeline-items?") } }
        rule.settle()
    }

    /** Signs in as a user without pages and news, whose home is the timeline tab, taps it and waits for the stand-in's posts. */
    private fun timeline(): HomeActivity {
        @Suppress("UNCHECKED_CAST")
        (rule.standIn.find("users", "user-1")!!["globalPermissions"] as MutableList<Any?>).remove("ACCESS_PAGES")
        val home = rule.signIn()
        home.binding.bottomNavigation.selectedItemId = BottomTab.TIMELINE.menuId
        shadowOf(Looper.getMainLooper()).idle()
        awaitOnMain { listOf("The coffee machine works again.", "Who joins the run on Friday?").all { home.findViewById<RecyclerView>(R.id.timelineFragmentRecyclerView)?.scrollTo(it) != null } }
        return home
    }

    /** Ada's post "Who joins the run on Friday?" carries a photo, route.png, kept among her documents at the stand-in. */
    private fun postWithAPhoto() {
        rule.standIn.list("files") += mutableMapOf<String, Any?>("id" to "file-route", "senderId" to "user-2", "name" to "route.png", "contentType" to "image/png",
            "length" to 70, "content" to "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
        rule.standIn.find("timelineItems", "post-1")!!["attachments"] = listOf(mapOf("id" to "attachment-route", "name" to "route.png", "contentType" to "image/png",
            "length" to 70, "storage" to "LOCAL_BLOB_STORAGE", "fileId" to "file-route", "downloadUrl" to "/web/senders/user-2/documents/file-route"))
    }

    /**
     * The post's photo in [view], once it has come; where a [sheet] lies over the screen's bottom, the user first drags the post up
     * and the photo shows whole above it. A finger on it opens the photo screen, which shows route.png from the stand-in.
     */
    private fun Activity.tapPhotoIn(view: View, sheet: View? = null) {
        fun image() = view.descendants().filterIsInstance<ImageGroupView>().flatMap { it.descendants() }
            .firstOrNull { it is ImageView && it.isShown && it.drawable is BitmapDrawable }
        awaitOnMain { image() != null }
        fun View.top() = IntArray(2).also { getLocationInWindow(it) }[1]
        if (sheet != null) {
            view.touch(*(0..10).map { view.width / 2 to 300 - 20 * it }.toTypedArray())
            // The post comes to rest before the user taps.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }
        val image = image()!!
        assertTrue("the photo at ${image.top()}+${image.height}, the sheet at ${sheet?.top()}", image.inWindow() && (sheet == null || image.top() + image.height <= sheet.top()))
        image.touch()
        val photo = next() as PhotoDetailActivity
        assertEquals(listOf("route.png" to "/web/senders/user-2/documents/file-route"),
            (photo.intent.getSerializableExtra("imageList") as List<*>).map { (it as Attachment).name to it.downloadUrl })
        awaitOnMain { photo.findViewById<PhotoView>(R.id.photoDetailImageView)?.drawable is BitmapDrawable }
        assertTrue(photo.findViewById<PhotoView>(R.id.photoDetailImageView)!!.drawable is BitmapDrawable)
    }

    /** Taps "Share something" and types [text] into the new post. */
    private fun HomeActivity.writePost(text: String): Activity {
        findViewById<RecyclerView>(R.id.timelineFragmentRecyclerView)!!.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        window.decorView.find("Share something")!!.tap()
        val screen = next()
        // The post's field, by its hint.
        screen.window.decorView.descendants().filterIsInstance<EditText>().single { it.hint?.toString() == "Share something" && it.isShown }.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun theTimelineListsThePostsNewestFirstAndOpensOne() {
        val home = timeline()
        val list = home.findViewById<RecyclerView>(R.id.timelineFragmentRecyclerView)!!
        val positions = listOf("Who joins the run on Friday?", "The coffee machine works again.").map { list.getChildAdapterPosition(list.scrollTo(it)!!.row()) }
        assertTrue(positions[0] < positions[1])
        // Its social row shows its bell and bookmark, by their icons, and no empty spot; the bell subscribes to the post.
        val icons = list.scrollTo("Who joins the run on Friday?")!!.row().findViewById<View>(R.id.rootLayout)!!.descendants().filter { it is ImageView && it.isShown && it.width > 0 }
        assertEquals(listOf(R.drawable.ic_bell_outlined, R.drawable.ic_bookmark_outlined), icons.map { (it as ImageView).drawable?.let { icon -> shadowOf(icon).createdFromResId } })
        icons.first().tap()
        awaitOnMain { rule.standIn.list("subscriptions").any { it["targetId"] == "post-1" } }
        assertEquals(listOf("user-1"), rule.standIn.list("subscriptions").filter { it["targetId"] == "post-1" }.map { it["userId"] })

        home.window.decorView.find("Who joins the run on Friday?")!!.row().performClick()
        val details = home.next() as TimelineDetailsActivity
        awaitOnMain { details.window.decorView.find("Who joins the run on Friday?") != null }
        assertNotNull(details.window.decorView.find("Who joins the run on Friday?"))
        // No reported notice, empty or not, takes room above a post that is not under review.
        val notice = details.findViewById<View>(R.id.lo_reported)!!
        awaitOnMain { notice.height == 0 }
        assertEquals(0, notice.height)
        // The toolbar's back arrow stands at its start, no title before it.
        val toolbar = details.findViewById<View>(R.id.detail_screen_toolbar)!!
        val back = toolbar.backArrow()
        assertTrue("arrow at ${back.left}", back.left < back.width && toolbar.descendants().none { it is TextView && it.isShown && it.text.isNotEmpty() && it.left < back.left })
        // Its like count, one colleague's like.
        assertNotNull(details.window.decorView.find("1"))
        // Its bookmark button, by its icon, in the bar under the post, bookmarks it.
        fun bookmark() = details.window.decorView.descendants().filterIsInstance<ImageView>()
            .singleOrNull { it.isShown && it.width > 0 && it.drawable?.let { icon -> shadowOf(icon).createdFromResId } == R.drawable.ic_bookmark_outlined }
        awaitOnMain { bookmark() != null }
        bookmark()!!.tap()
        awaitOnMain { rule.standIn.list("bookmarks").any { it["targetId"] == "post-1" } }
        assertEquals(listOf("timeline-item"), rule.standIn.list("bookmarks").filter { it["targetId"] == "post-1" }.map { it["targetType"] })
    }

    @Test
    fun aPostsLinkPreviewShowsItsTitleAboveItsAddress() {
        // Ada's post carries the preview the server made of the link she posted.
        rule.standIn.find("timelineItems", "post-1")!!["linkPreviews"] = listOf(mapOf("url" to "https://example.org/run", "title" to "Friday run route", "position" to 0))
        val home = timeline()
        home.window.decorView.find("Who joins the run on Friday?")!!.row().performClick()
        val details = home.next() as TimelineDetailsActivity
        awaitOnMain { details.window.decorView.find("Friday run route") != null }
        val title = details.window.decorView.find("Friday run route")!!
        val address = details.window.decorView.find("https://example.org/run")!!
        fun View.top() = IntArray(2).also { getLocationInWindow(it) }[1]
        // The title on the preview's first line, the address under it.
        assertTrue("title at ${title.top()}, address at ${address.top()}", title.top() < address.top())
    }

    @Test
    fun openingAPostShowsNoErrorToast() {
        val home = timeline()
        home.window.decorView.find("Who joins the run on Friday?")!!.row().performClick()
        val details = home.next() as TimelineDetailsActivity
        // The post and its comments load; the screen settles.
        awaitOnMain { details.window.decorView.find("Who joins the run on Friday?") != null && rule.standIn.requests.any { it.path!!.startsWith("/web/comments/") } }
        rule.settle()
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPostsCommentsSheetOpensBelowTheToolbarByItsComments() {
        val home = timeline()
        home.window.decorView.find("Who joins the run on Friday?")!!.row().performClick()
        val details = home.next() as TimelineDetailsActivity
        awaitOnMain { details.window.decorView.find("Ada Lovelace") != null }
        val sheet = details.findViewById<View>(R.id.fragmentContainer)!!
        fun View.top() = IntArray(2).also { getLocationInWindow(it) }[1]
        // Collapsed, the sheet's bar shows whole at the bottom, the post above it.
        val comments = sheet.labelled("Comments")!!
        val bar = details.findViewById<View>(R.id.socialComponents2)!!
        assertTrue("bar at ${bar.top()}+${bar.height} of ${bar.rootView.height}", bar.inWindow() && sheet.top() == sheet.rootView.height - (58 * sheet.resources.displayMetrics.density).toInt())
        // A tap on its comments opens it over the post, below the toolbar, on its own surface.
        comments.touch()
        awaitOnMain { BottomSheetBehavior.from(sheet).state == BottomSheetBehavior.STATE_EXPANDED }
        val toolbar = details.findViewById<View>(R.id.newsDetailsAppBar)!!
        assertEquals(toolbar.top() + toolbar.height, sheet.top())
        assertTrue(sheet.top() <= details.window.decorView.find("Ada Lovelace")!!.top())
        assertEquals(255, (sheet.background as ColorDrawable).alpha)
        // Its bar below the toolbar, the comment field and Send inside the window.
        val field = sheet.labelled("Write a comment…")!!
        assertTrue(bar.top() >= sheet.top() && bar.inWindow() && field.inWindow() && sheet.labelled("Send")!!.inWindow())
    }

    @Test
    fun aPostsPhotoOnTheTimelineOpensInThePhotoScreen() {
        postWithAPhoto()
        val home = timeline()
        val row = home.window.decorView.find("Who joins the run on Friday?")!!.row()
        // The walk down the timeline left the photo above the list's top: the user drags it down into view and holds before lifting.
        val list = row.parent as View
        fun View.top() = IntArray(2).also { getLocationInWindow(it) }[1]
        val by = list.top() - row.descendants().first { it is ImageGroupView }.top() + 20
        if (by > 20) list.touch(*(0..10).map { list.width / 2 to 10 + by * it / 10 }.toTypedArray(), *Array(5) { list.width / 2 to 10 + by })
        home.tapPhotoIn(row)
    }

    @Test
    fun aPostsDetailsShowItsPhotoWhichOpensInThePhotoScreen() {
        postWithAPhoto()
        val home = timeline()
        home.window.decorView.find("Who joins the run on Friday?")!!.row().performClick()
        val details = home.next() as TimelineDetailsActivity
        awaitOnMain { details.window.decorView.find("Who joins the run on Friday?") != null }
        details.tapPhotoIn(details.findViewById(R.id.detailsFragmentContainer)!!, details.findViewById(R.id.fragmentContainer))
    }

    @Test
    fun afterTheMenuAndChannelsTabsTheTimelineTabHasItsTitleAndCreateButton() {
        val home = timeline()
        // Home's Create button, by its description, shown once its fade is over.
        fun create() = home.window.decorView.descendants().any { it.contentDescription == "Create" && it.isShown && it.alpha == 1f }
        for (other in listOf("Menu", "Channels")) {
            home.tab(other)!!.tap()
            assertNotNull(home.toolbarBinding.root.find(other))
            home.tab("Home")!!.tap()
            awaitOnMain { create() && home.toolbarBinding.root.find("Timeline") != null }
            assertTrue(create() && home.toolbarBinding.root.find("Timeline") != null)
        }
    }

    @Test
    fun aPostWithAFileShowsInTheTimeline() {
        val home = timeline()
        val screen = home.writePost("Lunch is on me today")
        // The system's file picker hands back the file the user picked.
        val file = File(screen.cacheDir, "menu.txt").apply { writeText("Soup and salad") }
        screen.findViewById<View>(R.id.attachmentButton)!!.tap()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(screen, "com.quaranix.bito.engage.android.fileprovider", file)))
        // The post takes the files stored as uploaded: the user waits for the upload to end.
        awaitOnMain { rule.standIn.list("uploads").isNotEmpty() && rule.rows("SELECT uploadState FROM file_upload") == listOf(listOf("UPLOADED")) }

        shadowOf(screen).clickMenuItem(R.id.menuPostTimelineItem)
        awaitOnMain { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        awaitOnMain { home.window.decorView.find("menu.txt") != null }
        assertNotNull(home.window.decorView.find("Lunch is on me today"))
        val stored = rule.standIn.list("timelineItems").last()
        assertEquals(mapOf("message" to "Lunch is on me today"), stored["data"])
        assertEquals(listOf("menu.txt" to 14.0), (stored["attachments"] as List<*>).map { (it as Map<*, *>)["name"] to it["length"] })
    }

    /** A provider whose one document lies at its root: its uri ends in no name, and it tells none. */
    class RootDocument : ContentProvider() {
        override fun onCreate() = true
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(File(context!!.cacheDir, "agenda"), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aPickedFileWhoseUriNamesNoFileIsStillUploaded() {
        val screen = timeline().writePost("The agenda")
        File(screen.cacheDir, "agenda").writeText("Ten o'clock: the budget")
        Robolectric.setupContentProvider(RootDocument::class.java, "root.document")
        screen.findViewById<View>(R.id.attachmentButton)!!.tap()
        val picker = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://root.document")))
        awaitOnMain { rule.rows("SELECT uploadState FROM file_upload") == listOf(listOf("UPLOADED")) }
        assertEquals(listOf(listOf("UPLOADED")), rule.rows("SELECT uploadState FROM file_upload"))
        assertEquals(listOf("Ten o'clock: the budget"), rule.standIn.list("uploads").map { String(it["bytes"] as ByteArray) })
    }

    /** Scrolls the list to the row at [position] once it shows: a row whose page is still loading shows blank until then. */
    private fun RecyclerView.rowAt(position: Int): View {
        scrollToPosition(position)
        awaitOnMain { findViewHolderForAdapterPosition(position)?.itemView?.isShown == true }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Scrolls the list row by row, each once it shows, until one shows [text]; that text view. */
    private fun RecyclerView.scrollToShown(text: String) = (0 until adapter!!.itemCount).firstNotNullOfOrNull { rowAt(it).find(text) }

    /** Drags the timeline up with a finger until it goes no further, its pages loaded; its rows' post texts, top to bottom. */
    private fun HomeActivity.scrollToEnd(): List<String> {
        val list = findViewById<RecyclerView>(R.id.timelineFragmentRecyclerView)!!
        // The user drags, waits for what the drag brings, and drags on until the list goes no further.
        fun drag() { do {
            list.touch(*(0..10).map { list.width / 2 to list.height * (9 - 8 * it / 10) / 10 }.toTypedArray())
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            rule.settle()
        } while (list.canScrollVertically(1)) }
        drag()
        val posts = rule.standIn.list("timelineItems").mapNotNull { (it["data"] as Map<*, *>)["message"] as String? }
        // Each row as it shows: a row whose page is still loading shows blank until then.
        val shown = (0 until list.adapter!!.itemCount).flatMap { list.rowAt(it).descendants().mapNotNull { v -> (v as? TextView)?.text?.toString()?.takeIf { t -> v.isShown && t in posts } } }
        drag()
        assertFalse(list.canScrollVertically(1))
        return shown
    }

    @Test
    fun atTheTimelinesEndTheLastPostsBookmarkLiesAboveTheCreateButton() {
        val home = timeline()
        home.scrollToEnd()
        val list = home.findViewById<RecyclerView>(R.id.timelineFragmentRecyclerView)!!
        val bookmark = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.descendants()
            .single { it is ImageView && it.isShown && it.width > 0 && it.drawable?.let { icon -> shadowOf(icon).createdFromResId } == R.drawable.ic_bookmark_outlined }
        val create = home.window.decorView.descendants().single { it.contentDescription == "Create" && it.isShown }
        fun View.top() = IntArray(2).also { getLocationInWindow(it) }[1]
        assertTrue("bookmark at ${bookmark.top()}+${bookmark.height}, Create at ${create.top()}", bookmark.inWindow() && bookmark.top() + bookmark.height <= create.top())
    }

    /** Has colleague [userId] post [text] from their own app, through the stand-in. */
    private fun postAs(userId: String, text: String) {
        val session = rule.standIn.newId().also { rule.standIn.sessions[it] = userId }
        val request = okhttp3.Request.Builder().url("https://${server.StandIn.DOMAIN}/web/timeline-items").header("Cookie", "${server.StandIn.SESSION_COOKIE}=$session")
            .post("""{"authorId":"$userId","recipientIds":[],"type":"post","data":{"message":"$text"},"attachments":[]}""".toRequestBody("application/json".toMediaType())).build()
        okhttp3.OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "posting as $userId: ${it.code}" } }
    }

    /** Fifteen older posts of Grace's at the stand-in, "Note 1" (the newest of them) to "Note 15": with the four there, the timeline runs to three pages. */
    private fun longTimeline(): List<String> = (1..15).map { n ->
        rule.standIn.list("timelineItems") += mutableMapOf<String, Any?>("id" to "post-note-$n", "authorId" to "user-3", "recipientIds" to emptyList<Any?>(), "itemType" to "post",
            "created" to 1680000000000.0 - n * 60000, "data" to mapOf("message" to "Note $n"), "likes" to mutableListOf<Any?>(), "attachments" to emptyList<Any?>(), "readBy" to mutableListOf<Any?>())
        "Note $n"
    }

    @Test
    fun atTheLongTimelinesEndTheLastPostIsBookmarkedAndTheListStays() {
        longTimeline()
        val home = timeline()
        home.scrollToEnd()
        val list = home.findViewById<RecyclerView>(R.id.timelineFragmentRecyclerView)!!
        fun icon(text: String, icon: Int) = list.find(text)?.row()?.descendants()
            ?.singleOrNull { it is ImageView && it.isShown && it.width > 0 && it.drawable?.let { d -> shadowOf(d).createdFromResId } == icon }
        icon("Note 15", R.drawable.ic_bookmark_outlined)!!.touch()
        awaitOnMain { rule.standIn.list("bookmarks").any { it["targetId"] == "post-note-15" } }
        assertEquals(listOf("user-1"), rule.standIn.list("bookmarks").filter { it["targetId"] == "post-note-15" }.map { it["userId"] })
        // The app stores the bookmark and the list reloads; a moment later the user scrolls back up to the first post and down again
        // to the last, shown bookmarked.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(20) }
        assertNotNull(list.scrollToShown("Who joins the run on Friday?"))
        assertNotNull(list.scrollToShown("Note 15"))
        assertNotNull(icon("Note 15", R.drawable.ic_bookmark_colored))
    }

    @Test
    fun pagingToTheLongTimelinesEndAsksEachPageOnceAndShowsEachPostOnce() {
        val notes = longTimeline()
        val home = timeline()
        val shown = home.scrollToEnd()
        val offsets = rule.standIn.requests.filter { it.method == "GET" && it.requestUrl!!.encodedPath == "/web/timeline-items" }.map { it.requestUrl!!.queryParameter("_offset") }
        assertEquals(shown.distinct(), shown)
        assertTrue("$offsets $shown", shown.containsAll(notes + "Who joins the run on Friday?"))
        assertEquals(offsets.distinct(), offsets)
    }

    @Test
    fun afterWritingAPostWhileAColleaguePostsPagingToTheEndShowsEachPostOnceAndAPullShowsBoth() {
        // The timeline holds 18 posts, in pages of 8.
        longTimeline()
        val home = timeline()
        val screen = home.writePost("Lunch is on me today")
        // The post's screen covers home, which Android stops: the timeline listens for new items at the stand-in.
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(home)
        instrumentation.callActivityOnStop(home)
        awaitOnMain { rule.standIn.socket.clients.any { it.userId == "user-1" && "/user/topic/timeline.item.created" in it.destinations.values } }
        // Meanwhile Grace posts from her own app; the user's app hears of it.
        postAs("user-3", "Cake in the kitchen!")
        rule.settle()
        shadowOf(screen).clickMenuItem(R.id.menuPostTimelineItem)
        awaitOnMain { screen.isFinishing }
        instrumentation.callActivityOnRestart(home)
        instrumentation.callActivityOnStart(home)
        instrumentation.callActivityOnResume(home)
        awaitOnMain { home.window.decorView.find("Lunch is on me today") != null }
        rule.settle()
        // Paged to the end, the timeline shows each post once, none missing.
        val posts = rule.standIn.list("timelineItems").mapNotNull { (it["data"] as Map<*, *>)["message"] as String? }
        assertEquals(20, posts.size)
        val shown = home.scrollToEnd()
        assertEquals(posts.sorted(), shown.distinct().sorted())
        assertEquals(shown.distinct(), shown)
        // At the top, a pull loads the timeline again: Grace's post and the user's own show.
        val list = home.findViewById<RecyclerView>(R.id.timelineFragmentRecyclerView)!!
        pullToRefresh(list)
        assertTrue(listOf("Lunch is on me today", "Cake in the kitchen!").all { list.scrollToShown(it)?.isShown == true })
    }

    @Test
    fun aPullTheServerFailsLeavesThePostsShown() {
        val home = timeline()
        val list = home.findViewById<RecyclerView>(R.id.timelineFragmentRecyclerView)!!
        // The server breaks down: its timeline answers 500.
        rule.standIn.failing += "/web/timeline-items"
        // At the top, the user pulls the list down to load it again.
        pullToRefresh(list)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The posts the user had still show.
        assertTrue("${list.adapter!!.itemCount} rows", listOf("Who joins the run on Friday?", "The coffee machine works again.").all { list.scrollToShown(it)?.isShown == true })
    }

    @Test
    fun aBlankPostCannotBeSent() {
        val home = timeline()
        val posts = rule.standIn.list("timelineItems").size
        val screen = home.writePost("   ")
        // The toolbar shows the screen's own title, the timeline's name, not the app's name.
        val toolbar = screen.findViewById<View>(R.id.toolbar)!!
        assertTrue(toolbar.find("Timeline")?.inWindow() == true && toolbar.find("Engage") == null)
        assertFalse(shadowOf(screen).optionsMenu.findItem(R.id.menuPostTimelineItem).isEnabled)
        assertEquals(posts, rule.standIn.list("timelineItems").size)
    }

    @Test
    fun thePostButtonWaitsForText() {
        val home = timeline()
        home.findViewById<RecyclerView>(R.id.timelineFragmentRecyclerView)!!.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        home.window.decorView.find("Share something")!!.tap()
        val screen = home.next()
        val field = screen.window.decorView.descendants().filterIsInstance<EditText>().single { it.hint?.toString() == "Share something" && it.isShown }
        fun post() = screen.findViewById<View>(R.id.toolbar)!!.find("Post")!!
        fun sent() = rule.standIn.requests.count { it.method == "POST" && it.path == "/web/timeline-items" }
        // Nothing typed: Post is disabled and a finger on it sends nothing.
        assertFalse(post().isEnabled)
        post().touch()
        assertEquals(0, sent())
        field.setText("Hello all")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(post().isEnabled)
        post().touch()
        awaitOnMain { screen.isFinishing }
        assertEquals(mapOf("message" to "Hello all"), rule.standIn.list("timelineItems").last()["data"])
    }

    /**
     * The post's menu is open when Android recreates the home screen, as on a rotation: the sheet, which has no post to act
     * on then, closes; opened again, its Report row opens the report screen.
     */
    @Test
    fun thePostsMenuClosesWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java, timeline().intent).setup()
        controller.get().binding.bottomNavigation.selectedItemId = BottomTab.TIMELINE.menuId
        shadowOf(Looper.getMainLooper()).idle()
        fun post() = controller.get().findViewById<RecyclerView>(R.id.timelineFragmentRecyclerView)?.scrollTo("Who joins the run on Friday?")
        fun sheets() = controller.get().supportFragmentManager.fragments.filterIsInstance<TimelineBottomSheet>()
        fun menu() {
            awaitOnMain { post() != null }
            post()!!.row().descendants().first { it.contentDescription == "More actions" && it.isShown && it.width > 0 }.tap()
        }
        menu()
        assertEquals(1, sheets().size)

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<TimelineBottomSheet>(), sheets())
        menu()
        sheets().single().dialog!!.window!!.decorView.find("Report")!!.tap()
        assertNotNull(controller.get().next().findViewById<View>(R.id.sendReportButton))
    }

    @Test
    fun aColleaguesPostIsReported() {
        val home = timeline()
        // The header reads the author's name first, beside the avatar, and the time below it.
        val name = home.window.decorView.find("Who joins the run on Friday?")!!.row().find("Ada Lovelace")!!
        assertTrue((name.parent as View).descendants().any { it is TextView && it.isShown && it.text.isNotBlank() && it.left == name.left && it.top >= name.bottom })
        // The post's menu, by its icon's description, shown and sized; the sheet's row, by its word.
        fun menu(row: String) {
            home.window.decorView.find("Who joins the run on Friday?")!!.row().descendants()
                .first { it.contentDescription == "More actions" && it.isShown && it.width > 0 }.tap()
            val sheet = home.supportFragmentManager.findFragmentByTag("TimelineBottomSheet") as TimelineBottomSheet
            sheet.dialog!!.window!!.decorView.find(row)!!.tap()
        }
        menu("Report")

        val report = home.next()
        // The reason, by its hint, and the switch, by its label.
        val reason = report.window.decorView.descendants().filterIsInstance<EditText>().single { it.hint?.toString() == "Reason" && it.isShown }
        assertNotNull(report.window.decorView.find("Report anonymously"))
        val send = report.findViewById<View>(R.id.sendReportButton)!!
        // An empty reason can't be sent: as the screen opens, and once cleared.
        assertFalse(send.isEnabled)
        reason.setText("x")
        reason.setText("")
        assertFalse(send.isEnabled)
        reason.setText("Spam")
        assertTrue(send.isEnabled)
        send.tap()
        awaitOnMain { report.isFinishing }
        assertTrue(report.isFinishing)
        assertEquals(listOf(listOf("post-1", "timeline-item", "Spam", "user-1")),
            rule.standIn.list("reports").map { listOf(it["targetId"], it["targetType"], it["message"], it["reporterId"]) })

        // "Block" opens the same screen to block the post.
        menu("Block")
        val block = home.next()
        assertNotNull(block.window.decorView.find("Block Post"))
        // The toolbar's back arrow closes it.
        block.window.decorView.backArrow().tap()
        assertTrue(block.isFinishing)
    }
}
