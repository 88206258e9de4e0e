package com.quaranix.messenger.android.feature.home.news

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import server.StandInRule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// What a user's walk through the home's screens does: find a shown text, tap it, follow the screen it opens.

/** The shown text view in this view (or it) whose text is [text], if any. */
fun View.find(text: String): TextView? = when {
    this is TextView && this.text.toString() == text && isShown -> this
    this is ViewGroup && isShown -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** This view and every view inside it, shown or not. */
fun View.descendants(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).descendants() } else emptyList()

/** The shown texts of this view, in layout order. */
fun View.texts(): List<String> = when {
    this is TextView && isShown -> listOf(text.toString())
    this is ViewGroup && isShown -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Taps this view as a finger does: the nearest view that handles taps, this one or a parent, gets the click. */
fun View.tap() {
    var view: View? = this
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Home's bottom tab that a user finds by its description [name], shown and with a size; null until the bar names it. */
fun com.quaranix.messenger.android.feature.home.HomeActivity.tab(name: String): View? = binding.bottomNavigation.descendants()
    .firstOrNull { it.contentDescription?.toString() == name && it.isShown && it.width > 0 }

/** Opens the screen this one started last, as Android would. */
fun Activity.next(): Activity {
    val intent = shadowOf(this).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
}

/** The row of a list that holds this view. */
fun View.row(): View {
    var view = this
    while (view.parent !is RecyclerView) view = view.parent as View
    return view
}

/** Scrolls the list, as a finger does, until a row shows [text]; that text view. */
fun RecyclerView.scrollTo(text: String): TextView? {
    for (position in 0 until (adapter?.itemCount ?: 0)) {
        scrollToPosition(position)
        // The list lays its rows out at the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        find(text)?.let { return it }
    }
    return null
}

/** Signs in, waits for the landing page's news, taps the article [title] and returns its screen once it shows the article. */
fun StandInRule.openArticle(title: String): FragmentActivity {
    val home = signIn()
    awaitOnMain { home.window.decorView.find(title) != null }
    home.window.decorView.find(title)!!.tap()
    val screen = home.next() as FragmentActivity
    awaitOnMain { screen.window.decorView.find(title) != null }
    return screen
}
