package com.quaranix.messenger.android.feature.contactlist

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.home.BottomTab
import app.menu.MenuNavigationsFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInRule
import java.time.Duration

/** The walk's steps that the people screens' tests (contacts, communities, pages, events) share. */
object PeopleWalk {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Signs the stand-in's user in and returns the home screen with the tabs of the user's
     * permissions: as the sign-in walk does before it opens home, the app loads the permissions
     * from the stand-in's users/me, then starts again from its launcher activity.
     */
    fun StandInRule.home(): HomeActivity {
        signIn()
        runBlocking { app.permissionManager.loadPermissions().join() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
    }

    /** Taps a row of the home screen's menu tab and returns the screen it opens. */
    fun <T : Activity> HomeActivity.openFromMenu(type: Class<T>, row: (MenuNavigationsFragment) -> View): T {
        binding.bottomNavigation.selectedItemId = BottomTab.MORE.menuId
        idle()
        row(bottomMenuItems.single { it.tab == BottomTab.MORE }.listener as MenuNavigationsFragment).performClick()
        idle()
        return opened(type)
    }

    /** The screen of [type] that this one started last, opened. */
    fun <T : Activity> Activity.opened(type: Class<T>): T {
        val next = shadowOf(this).nextStartedActivity
        assertEquals(type.name, next?.component?.className)
        return Robolectric.buildActivity(type, next).setup().get().also { idle() }
    }

    /** The texts shown in this view and its children. */
    fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The view under this one that shows [text], on the screen and with a size, as a user finds a label or a button. */
    fun View.labelled(text: String): TextView? = when {
        !isShown || width == 0 || height == 0 || !getGlobalVisibleRect(Rect()) -> null
        this is TextView -> takeIf { it.text.toString() == text }
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).labelled(text) }
        else -> null
    }

    /** Taps what shows [text]: the control itself, or the one that holds its label. */
    fun View.tap(text: String) {
        val label = labelled(text) ?: throw AssertionError("\"$text\" is not shown in ${texts()}")
        generateSequence<View>(label) { it.parent as? View }.first { it.isClickable }.performClick()
        idle()
    }

    /** Whether the text reads against the nearest colour behind it (a contrast of 4.5 or more). */
    fun TextView.readable(): Boolean {
        val behind = generateSequence(parent as? View) { it.parent as? View }.firstNotNullOf {
            (it.background as? ColorDrawable)?.color ?: (it.background as? MaterialShapeDrawable)?.fillColor?.defaultColor
        }
        return ColorUtils.calculateContrast(currentTextColor, behind) >= 4.5
    }

    /** The row at [position], scrolled into view. */
    fun RecyclerView.rowAt(position: Int): View? {
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)?.itemView
    }

    /** What each row of the list shows, scrolled into view one after another. */
    fun RecyclerView.rows(): List<List<String>> = (0 until (adapter?.itemCount ?: 0)).map { rowAt(it)?.texts().orEmpty() }

    /** The row of the list that shows [text], scrolled into view. */
    fun RecyclerView.row(text: String): View =
        (0 until (adapter?.itemCount ?: 0)).firstNotNullOf { position -> rowAt(position)?.takeIf { text in it.texts() } }

    // Compose screens: read and tapped through their semantics, as accessibility services do.

    /** The Compose content in this view. */
    fun View.composeRoot(): ViewRootForTest? = if (this is ViewRootForTest) this
        else if (this is ViewGroup) (0 until childCount).firstNotNullOfOrNull { getChildAt(it).composeRoot() } else null

    /** Lets the Compose content take in what changed: Robolectric draws no frames, so it lays the content out again. */
    fun ViewRootForTest.settle() {
        view.requestLayout()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** The texts the Compose content shows, in order. */
    fun ViewRootForTest.texts(): List<String> {
        settle()
        return semanticsOwner.unmergedRootSemanticsNode.all().mapNotNull { it.text() }
    }

    /** The texts of a Compose list's items, scrolled through (a lazy list composes only the items it shows). */
    fun ViewRootForTest.listed(): List<String> {
        settle()
        val id = semanticsOwner.unmergedRootSemanticsNode.all().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.id
        fun list() = semanticsOwner.unmergedRootSemanticsNode.all().first { it.id == id }
        val seen = LinkedHashSet<String>()
        while (seen.addAll(list().all().mapNotNull { it.text() })) {
            list().config[SemanticsActions.ScrollBy].action!!.invoke(0f, list().size.height / 2f)
            settle()
        }
        return seen.toList()
    }

    /** Taps what shows [text] (itself, or the clickable row holding it). */
    fun ViewRootForTest.tap(text: String) {
        settle()
        val node = semanticsOwner.unmergedRootSemanticsNode.all()
            .last { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.all().any { it.text() == text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [text] into the content's text field (its [field]th, from 0). */
    fun ViewRootForTest.type(text: String, field: Int = 0) {
        settle()
        semanticsOwner.unmergedRootSemanticsNode.all().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Whether what shows [text] may be tapped. */
    fun ViewRootForTest.enabled(text: String): Boolean {
        settle()
        return semanticsOwner.unmergedRootSemanticsNode.all()
            .last { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.all().any { it.text() == text } }
            .config.getOrNull(SemanticsProperties.Disabled) == null
    }
}
