package com.quaranix.messenger.android.feature.comments

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.home.news.BlogArticleDetailsFragment
import app.ui.binding.AdapterItemCommentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChatWalk.inWindow
import com.quaranix.messenger.android.feature.channel.ChatWalk.labelled
import com.quaranix.messenger.android.feature.channel.ChatWalk.touch
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.news.descendants
import com.quaranix.messenger.android.feature.home.news.find
import com.quaranix.messenger.android.feature.home.news.next
import com.quaranix.messenger.android.feature.home.news.openArticle
import com.quaranix.messenger.android.feature.home.news.row
import com.quaranix.messenger.android.feature.home.news.scrollTo
import com.quaranix.messenger.android.feature.home.news.tap
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.views.InputBox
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
import server.StandInRule
import java.time.Duration

/** A signed-in user writes a comment under an article and a reply to a comment. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class CommentsTest {
    @get:Rule
    val rule = StandInRule()

    /** Types [text] into the input box's field, found by its hint, and taps send, where the box lets it. */
    private fun InputBox.send(text: String) {
        // single fails the test when no shown field or more than one shown field has this hint, so
        // a hidden duplicate field cannot take the text.
        descendants().filterIsInstance<EditText>().single { it.hint?.toString() == "Write a comment…" && it.isShown }.setText(text)
        // Send turns on only once the typed text has reached the box, so tapping before this wait
        // could do nothing.
        awaitOnMain { binding.imageButton.isEnabled }
        binding.imageButton.tap()
    }

    /** What the stand-in holds of the comments on [targetId]: their texts. */
    private fun storedOn(targetId: String) = rule.standIn.list("comments").filter { it["targetId"] == targetId }.map { it["message"] }

    private fun articleComments(): CommentsFragment {
        val screen = rule.openArticle("Kantine öffnet wieder")
        // Waiting for the existing comment means the comments have loaded before any test counts
        // rows or adds one.
        awaitOnMain { screen.window.decorView.find("Finally!") != null }
        // The article screen holds exactly one fragment, and the comments fragment is its child
        // under commentsFragment; single throws if the screen holds any other count.
        return screen.supportFragmentManager.fragments.single().childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
    }

    /** The user pulls the comments sheet up over the article. */
    private fun CommentsFragment.openSheet() {
        // The sheet's behaviour belongs to the activity's fragment container, not to the
        // fragment's own view.
        val sheet = BottomSheetBehavior.from(requireActivity().findViewById<View>(R.id.fragmentContainer)!!)
        sheet.state = BottomSheetBehavior.STATE_EXPANDED
        // Setting the state starts a settle, so the wait lets the sheet finish moving before rows
        // are read or touched.
        awaitOnMain { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
    }

    @Test
    fun theOpenedCommentsSheetCoversTheArticle() {
        val comments = articleComments()
        val sheet = comments.requireActivity().findViewById<View>(R.id.fragmentContainer)!!
        fun View.top() = IntArray(2).also { getLocationInWindow(it) }[1]
        // Collapsed, the sheet's bar (likes, bell, comment count) shows whole along the bottom.
        val bar = comments.binding.socialComponents
        // The bar must be 58 dp tall in pixels, truncated by toInt: at density 2.0 that is 116 px,
        // at 1.5 it is 87 px.
        assertTrue("bar at ${bar.top()}+${bar.height} of ${bar.rootView.height}", bar.inWindow() && bar.height == (58 * bar.resources.displayMetrics.density).toInt())
        // When collapsed, only the bar peeks: with a 1000 px root and a 116 px bar, the sheet's
        // top sits at 884.
        assertEquals(sheet.rootView.height - bar.height, sheet.top())
        // The user pulls the sheet up over the article.
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        awaitOnMain { BottomSheetBehavior.from(sheet).state == BottomSheetBehavior.STATE_EXPANDED }
        val title = comments.requireActivity().window.decorView.find("Kantine öffnet wieder")!!
        // Expanded, the sheet's top at or above the article title's top means the title is
        // covered.
        assertTrue(sheet.top() <= title.top())
        // The cast needs a plain colour background, and an alpha of 255 makes it fully opaque, so
        // the article cannot show through.
        assertEquals(255, (sheet.background as ColorDrawable).alpha)
        // The article's toolbar stays shown above it, and the sheet's own bar (its comment count and Like) just below.
        val toolbar = (comments.parentFragment as BlogArticleDetailsFragment).binding.toolbar
        assertTrue(toolbar.isShown && toolbar.height > 0)
        // The expanded sheet stops exactly at the toolbar's bottom edge, neither under it nor
        // leaving a gap.
        assertEquals(toolbar.top() + toolbar.height, sheet.top())
        // The "1" found inside the bar must also sit at or below the sheet's top, so the count is
        // not cut off.
        assertTrue(comments.binding.socialComponents.run { isShown && top() >= sheet.top() && find("1")!!.top() >= sheet.top() })
        // A comment is typed: the sheet stays below the toolbar, its field and Send on the screen.
        val field = comments.binding.inputBox.descendants().filterIsInstance<EditText>().single { it.hint?.toString() == "Write a comment…" && it.isShown }
        field.setText("Great")
        awaitOnMain { comments.binding.inputBox.binding.imageButton.isEnabled }
        // Running a second of posted work lets the layout react to the typed text before positions
        // are measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val send = comments.binding.inputBox.descendants().single { it.contentDescription == "Send" }
        assertEquals(toolbar.top() + toolbar.height, sheet.top())
        assertTrue("field at ${field.top()}+${field.height}, Send at ${send.top()}+${send.height} of ${sheet.rootView.height}", field.inWindow() && send.inWindow())
    }

    @Test
    fun theArticlesCommentsOpenAndCloseItsCommentsSheet() {
        val comments = articleComments()
        val sheet = comments.requireActivity().findViewById<View>(R.id.fragmentContainer)!!
        fun View.top() = IntArray(2).also { getLocationInWindow(it) }[1]
        val toolbar = (comments.parentFragment as BlogArticleDetailsFragment).binding.toolbar
        // Collapsed, the sheet's top is the root height less the bar's height, the same value the
        // previous test asserts.
        val collapsed = sheet.rootView.height - comments.binding.socialComponents.height
        assertEquals(collapsed, sheet.top())
        // A finger on the bar's "Comments" opens the sheet below the toolbar; a second one lowers it again.
        comments.binding.socialComponents.labelled("Comments")!!.touch()
        // The first touch must raise the sheet to the toolbar's bottom; the second must bring it
        // back to the collapsed top.
        awaitOnMain { sheet.top() == toolbar.top() + toolbar.height }
        assertEquals(toolbar.top() + toolbar.height, sheet.top())
        comments.binding.socialComponents.labelled("Comments")!!.touch()
        awaitOnMain { sheet.top() == collapsed }
        assertEquals(collapsed, sheet.top())
    }

    @Test
    fun aCommentIsWrittenUnderAnArticleAndDeletedFromItsMenu() {
        val comments = articleComments()
        comments.openSheet()
        comments.binding.inputBox.send("Great news")
        // Two rows here means the existing "Finally!" plus the comment just sent.
        awaitOnMain { comments.binding.commentsList.adapter!!.itemCount == 2 }
        assertNotNull(comments.binding.commentsList.scrollTo("Great news"))
        // Expects whole 365-day years since that instant, since 31536000000 ms is 365 days and
        // Long division truncates; 63072000000 ms elapsed reads "2 years ago".
        assertNotNull(comments.binding.commentsList.scrollTo("${(System.currentTimeMillis() - 1700000100000) / 31536000000} years ago"))
        assertEquals(listOf("Finally!", "Great news"), storedOn("article-1"))

        // The row's menu (by its description) shows on the user's own comment, not on a colleague's; its sheet's Delete deletes it.
        assertNull(comments.binding.commentsList.scrollTo("Finally!")!!.row().labelled("Delete"))
        comments.binding.commentsList.scrollTo("Great news")!!.row().labelled("Delete")!!.touch()
        // The cast fails unless touching Delete has added the edit sheet under this tag.
        val sheet = comments.childFragmentManager.findFragmentByTag("EditCommentBottomSheetFragment") as DialogFragment
        sheet.dialog!!.window!!.decorView.find("Delete")!!.tap()
        awaitOnMain { comments.binding.commentsList.adapter!!.itemCount == 1 }
        assertNull(comments.binding.commentsList.scrollTo("Great news"))
        assertEquals(listOf("Finally!"), storedOn("article-1"))
    }

    @Test
    fun theCommentMenuShownWhileTheArticleIsRecreatedStillDeletesTheComment() {
        val home = rule.signIn()
        awaitOnMain { home.window.decorView.find("Kantine öffnet wieder") != null }
        home.window.decorView.find("Kantine öffnet wieder")!!.tap()
        val intent = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup()
        // Looked up on every call, because recreate replaces the activity's fragments and a kept
        // reference would point at the destroyed one.
        fun comments() = controller.get().supportFragmentManager.fragments.single().childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
        awaitOnMain { controller.get().window.decorView.find("Finally!") != null }
        comments().openSheet()
        comments().binding.inputBox.send("Great news")
        awaitOnMain { comments().binding.commentsList.adapter!!.itemCount == 2 }
        comments().binding.commentsList.scrollTo("Great news")!!.row().labelled("Delete")!!.touch()

        // Android recreates the article with the comment's menu open, as on a rotation; the menu's Delete still deletes it.
        controller.recreate()
        // Also looked up anew, so the restored sheet is the one whose Delete gets tapped.
        fun sheet() = comments().childFragmentManager.findFragmentByTag("EditCommentBottomSheetFragment") as DialogFragment
        // After recreation the restored dialog and its Delete show only once the new activity has
        // run, hence the wait.
        awaitOnMain { sheet().dialog?.window?.decorView?.find("Delete") != null }
        sheet().dialog!!.window!!.decorView.find("Delete")!!.tap()
        awaitOnMain { storedOn("article-1") == listOf("Finally!") }
        assertEquals(listOf("Finally!"), storedOn("article-1"))
    }

    @Test
    fun aBlankCommentIsNotSent() {
        // An article with no comments yet: Send, by its description, stays disabled while the field is empty.
        val screen = rule.openArticle("Summer party")
        // Nothing is waited for here, as this article has no comments to load.
        val comments = screen.supportFragmentManager.fragments.single().childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
        comments.openSheet()
        val send = comments.binding.inputBox.descendants().single { it.contentDescription == "Send" }
        assertTrue(send.inWindow())
        assertFalse(send.isEnabled)
        send.touch()
        comments.binding.inputBox.binding.editText.setText("   ")
        awaitOnMain { false }
        assertFalse(send.isEnabled)
        send.touch()
        awaitOnMain { false }
        assertEquals(emptyList<Any?>(), storedOn("article-2"))
    }

    @Test
    fun aReplyIsWrittenOnTheRepliesScreen() {
        val comments = articleComments()
        val row = DataBindingUtil.getBinding<AdapterItemCommentBinding>(comments.binding.commentsList.find("Finally!")!!.row())!!
        // The comment's "show replies" opens its replies.
        row.deleteButton.tap()
        val replies = comments.requireActivity().next()
        val list = replies.findViewById<RecyclerView>(R.id.subCommentsRecyclerView)!!
        // The list shows one row more than the replies stored on comment-1: two rows with one
        // reply, three with two.
        awaitOnMain { list.adapter!!.itemCount == 2 }
        assertNotNull(list.scrollTo("Lunch at noon?"))

        replies.findViewById<InputBox>(R.id.inputBox)!!.send("Count me in")
        awaitOnMain { list.adapter!!.itemCount == 3 }
        assertNotNull(list.scrollTo("Count me in"))
        // Replies are stored against the comment's id, not the article's, in the order they were
        // sent.
        assertEquals(listOf("Lunch at noon?", "Count me in"), storedOn("comment-1"))
    }
}
