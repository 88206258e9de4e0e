package com.quaranix.messenger.android.feature.likes

import androidx.databinding.DataBindingUtil
import app.ui.binding.AdapterItemCommentBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.news.find
import com.quaranix.messenger.android.feature.home.news.openArticle
import com.quaranix.messenger.android.feature.home.news.row
import com.quaranix.messenger.android.feature.home.news.tap
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import likes.LikesFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import server.StandInRule
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A signed-in user likes a comment and opens the list of who likes it. The like counts that the
 * comments' sync fetched reach the app late, as on a slow network: after the like was answered.
 */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class LikesListTest {
    @get:Rule
    val rule = StandInRule()

    @Test
    fun aLikedCommentListsItsLikers() {
        val syncCounts = CountDownLatch(1)
        val standIn = rule.standIn
        standIn.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = standIn.dispatch(request).also {
                if (request.method == "GET" && request.requestUrl!!.encodedPath == "/web/like-targets/comment") syncCounts.await(3, TimeUnit.SECONDS)
            }
        }
        val screen = rule.openArticle("Kantine öffnet wieder")
        awaitOnMain { screen.window.decorView.find("Finally!") != null }
        val comments = screen.supportFragmentManager.fragments.single().childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
        fun row() = DataBindingUtil.getBinding<AdapterItemCommentBinding>(comments.binding.commentsList.find("Finally!")!!.row())!!

        // The comment's "Like", shown and sized.
        val like = row().root.find("Like")!!
        assertTrue(like.width > 0)
        like.tap()
        awaitOnMain { row().repliesCount.isShown }
        assertEquals("1", row().repliesCount.text.toString())
        // The sync's older counts arrive: the like's count stays.
        syncCounts.countDown()
        val settled = System.currentTimeMillis() + 2000
        awaitOnMain { !row().repliesCount.isShown || System.currentTimeMillis() > settled }
        assertEquals("1", row().repliesCount.text.toString())
        assertEquals(listOf("user-1"), rule.standIn.find("comments", "comment-1")!!["likes"])

        // The like count opens the list of likers.
        row().repliesCount.tap()
        val likes = comments.childFragmentManager.fragments.single { it is LikesFragment }
        awaitOnMain { likes.requireView().find("Robin Miller") != null }
        assertNotNull(likes.requireView().find("Robin Miller"))
    }
}
