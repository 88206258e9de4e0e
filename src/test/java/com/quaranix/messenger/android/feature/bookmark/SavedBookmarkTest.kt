package com.quaranix.messenger.android.feature.bookmark

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.bookmark.ui.SavedBookmarkItemViewHolder
import app.home.BottomTab
import com.quaranix.bito.engage.android.R
import app.menu.MenuNavigationsFragment
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchTest.Companion.next
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.descendants
import com.quaranix.messenger.android.feature.home.news.find
import com.quaranix.messenger.android.feature.home.news.row
import com.quaranix.messenger.android.feature.home.news.scrollTo
import com.quaranix.messenger.android.feature.home.news.tap
import com.quaranix.messenger.android.feature.home.news.texts
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.StandInRule

/** A signed-in user bookmarks a post on the timeline, finds it among the bookmarks and removes it. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class SavedBookmarkTest {
    @get:Rule
    val standIn = StandInRule()

    /** Opens the bookmarks from the menu tab of [home]. */
    private fun openBookmarks(home: HomeActivity): SavedBookmarkActivity {
        home.binding.bottomNavigation.selectedItemId = BottomTab.MORE.menuId
        shadowOf(Looper.getMainLooper()).idle()
        val menu = home.bottomMenuItems.single { it.tab == BottomTab.MORE }.listener as MenuNavigationsFragment
        menu.requireView().find("Saved items")!!.tap()
        shadowOf(Looper.getMainLooper()).idle()
        return home.next() as SavedBookmarkActivity
    }

    /**
     * Ada's posts, newest first, each only a file named as in [names] and no text (the server sends a null message), are
     * among the user's saved items: the bookmarks opened from home, once they are listed. A name ending in .png is a photo; a post
     * named without a file ending has no attachments at all (the server sends none).
     */
    private fun savedFiles(names: List<String>): RecyclerView {
        names.forEachIndexed { n, name ->
            standIn.standIn.list("timelineItems") += mutableMapOf<String, Any?>("id" to "post-$name", "authorId" to "user-2", "recipientIds" to emptyList<Any?>(),
                "itemType" to "post", "created" to 1700000600000.0 - n, "data" to mapOf("message" to null), "likes" to mutableListOf<Any?>(), "readBy" to mutableListOf<Any?>(),
                "attachments" to listOf(mapOf("id" to "attachment-$name", "name" to name, "contentType" to if (name.endsWith(".png")) "image/png" else "application/pdf", "length" to 10,
                    "storage" to "LOCAL_BLOB_STORAGE", "fileId" to "file-$name", "downloadUrl" to "/web/senders/user-2/documents/file-$name")).takeIf { '.' in name })
            standIn.standIn.list("bookmarks") += mutableMapOf<String, Any?>("id" to "bookmark-$name", "userId" to "user-1", "targetId" to "post-$name",
                "targetType" to "timeline-item", "created" to 1700000600000.0 - n, "modified" to 1700000600000.0 - n)
        }
        val list = openBookmarks(standIn.homeAfterSync(standIn.signIn()) { it.isBookmarksEnabled }).binding.bookmarkList
        awaitOnMain { list.adapter?.itemCount == names.size + 1 }
        return list
    }

    @Test
    fun aSavedPostWithOnlyAFileShowsTheFileAndNoText() {
        val list = savedFiles(listOf("plan.pdf"))
        assertTrue(list.scrollTo("plan.pdf") != null)
        // The post has no text: none shows where it would go, not even the word "null".
        assertTrue(list.texts().toString(), list.find("null") == null)
    }

    @Test
    fun savedPostsKeepTheGapAboveTheirFilesAsTheListIsScrolled() {
        val names = (1..8).map { "plan-$it.pdf" }
        val list = savedFiles(names)
        // The file's row in its post's preview list: the gap above it.
        fun gap(name: String) = list.scrollTo(name)!!.row().top
        val first = gap(names.first())
        assertTrue(first > 0)
        // Down the list and up again, the rows' cards bound anew as they come back: each file keeps the same gap.
        val walk = names + names.reversed()
        assertEquals(walk.map { first }, walk.map { gap(it) })
    }

    @Test
    fun aSavedPostWithoutAttachmentsShowsNoPhotosOfTheCardsBoundBefore() {
        // Every other post carries a photo; the others have no attachments.
        val names = (1..8).map { if (it % 2 == 0) "photo-$it.png" else "note-$it" }
        val list = savedFiles(names)
        // Down the list and up again, the rows' cards bound anew: only the posts with a photo show photos.
        val walk = names.indices + names.indices.reversed()
        assertEquals(walk.map { names[it].endsWith(".png") }, walk.map { n ->
            list.scrollToPosition(n)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            (list.findViewHolderForAdapterPosition(n) as SavedBookmarkItemViewHolder).binding.timelinePostBinding.postMessageItem.images.visibility == View.VISIBLE
        })
    }

    @Test
    fun aPostBookmarkedOnTheTimelineIsListedAndRemoved() {
        // A user without pages and news, whose home is the timeline tab.
        @Suppress("UNCHECKED_CAST")
        (standIn.standIn.find("users", "user-1")!!["globalPermissions"] as MutableList<Any?>).remove("ACCESS_PAGES")
        val home = standIn.homeAfterSync(standIn.signIn()) { it.isBookmarksEnabled }
        home.binding.bottomNavigation.selectedItemId = BottomTab.TIMELINE.menuId
        shadowOf(Looper.getMainLooper()).idle()
        val timeline = { home.findViewById<RecyclerView>(R.id.timelineFragmentRecyclerView) }
        awaitOnMain { timeline()?.scrollTo("Who joins the run on Friday?") != null }
        // The post's bookmark button, by its icon, beside its likes and comments.
        val post = timeline()!!.scrollTo("Who joins the run on Friday?")!!.row()
        post.descendants().filterIsInstance<ImageView>().single { it.isShown && it.width > 0 && it.drawable?.let { icon -> shadowOf(icon).createdFromResId } == R.drawable.ic_bookmark_outlined }.tap()
        awaitOnMain { standIn.standIn.list("bookmarks").any { it["targetId"] == "post-1" } }
        assertEquals(listOf("timeline-item"), standIn.standIn.list("bookmarks").filter { it["targetId"] == "post-1" }.map { it["targetType"] })

        val screen = openBookmarks(home)
        val list = screen.binding.bookmarkList
        awaitOnMain { list.adapter?.itemCount == 2 }
        assertTrue(list.scrollTo("Bring your own mug to the kitchen.") != null)
        // A plain post's card holds no story parts: no read confirmation, no gap under the post.
        val saved = list.scrollTo("Who joins the run on Friday?")!!.row()
        assertTrue(saved.find("Read confirmation") == null && saved.findViewById<View>(R.id.view_timeline_story_post)!!.height <= 1)

        // The post's remove action takes it off the list and the stand-in.
        saved.find("Remove from list")!!.tap()
        awaitOnMain { standIn.standIn.list("bookmarks").none { it["targetId"] == "post-1" } }
        assertEquals(listOf("bookmark-1"), standIn.standIn.list("bookmarks").map { it["id"] })
        assertTrue(standIn.standIn.requests.any { it.method == "DELETE" && it.path!!.startsWith("/web/bookmarks/") })
        awaitOnMain { list.adapter?.itemCount == 1 }
        assertTrue(list.scrollTo("Who joins the run on Friday?") == null && list.scrollTo("Bring your own mug to the kitchen.") != null)

        // Back on the timeline, the post's bookmark shows it unsaved, and a tap saves it again.
        screen.finish()
        home.binding.bottomNavigation.selectedItemId = BottomTab.TIMELINE.menuId
        shadowOf(Looper.getMainLooper()).idle()
        fun bookmark(icon: Int) = timeline()!!.scrollTo("Who joins the run on Friday?")!!.row().descendants().filterIsInstance<ImageView>()
            .singleOrNull { it.isShown && it.width > 0 && it.drawable?.let { drawable -> shadowOf(drawable).createdFromResId } == icon }
        awaitOnMain { bookmark(R.drawable.ic_bookmark_outlined) != null }
        bookmark(R.drawable.ic_bookmark_outlined)!!.tap()
        awaitOnMain { standIn.standIn.list("bookmarks").any { it["targetId"] == "post-1" } }
        assertEquals(1, standIn.standIn.requests.count { it.method == "DELETE" && it.path!!.startsWith("/web/bookmarks/") })
    }
}
