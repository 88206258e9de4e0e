package com.quaranix.messenger.android.feature.channel

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponentImpl
import app.home.BottomTab
import app.home.channellist.HomeChannelListFragment
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.descendants
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import server.StandInRule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** The chat walks' steps: home's channel list after signing in, its rows, and the screens they open. */
object ChatWalk {
    /** Signs in and shows home's channels tab once the channel sync has filled it. */
    fun StandInRule.channelList(): Pair<HomeActivity, HomeChannelListFragment> {
        // The permissions as the sign-in's GET /web/users/me stores them, for a sign-in that stores the session only.
        app.sharedPrefsStorage.globalPermissions = (standIn.find("users", "user-1")!!["globalPermissions"] as List<*>).map { it as String }.toSet()
        val home = signIn()
        home.binding.bottomNavigation.selectedItemId = BottomTab.CHANNELS.menuId
        shadowOf(Looper.getMainLooper()).idle()
        val list = home.supportFragmentManager.fragments.filterIsInstance<HomeChannelListFragment>().single()
        // All the user's channels at the stand-in, as the first sync stores them.
        val channels = standIn.list("channels").count { channel ->
            (channel["members"] as List<*>).any { (it as Map<*, *>)["user"] == "user-1" && it["active"] == true && it["deleted"] != true }
        }
        awaitOnMain { list.binding.channelsFragmentRecyclerView.adapter?.itemCount == channels }
        return home to list
    }

    /**
     * Taps the picker's rows of [names] in turn; the list takes each selection in ([selected] counts it)
     * before the next tap, as a user sees the row checked.
     */
    fun RecyclerView.pick(names: List<String>, selected: () -> Int) {
        for (name in names) {
            awaitOnMain { row(name) != null }
            val before = selected()
            row(name)!!.tap()
            awaitOnMain { selected() != before }
        }
    }

    /** The list's row that shows [text], scrolled to as a user scrolls; null when none does. */
    fun RecyclerView.row(text: String): View? {
        for (position in 0 until (adapter?.itemCount ?: 0)) {
            scrollToPosition(position)
            // The scroll lays the list out on the next frame, as a device draws it.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.shows(text) }?.let { return it }
        }
        return null
    }

    /** Taps the row that shows [text] and opens the screen it starts. */
    fun <T : Activity> HomeActivity.tapRow(list: RecyclerView, text: String): T {
        val row = list.row(text)
        assertNotNull("a row shows $text", row)
        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return openFrom(this)
    }

    /** Opens the screen that [from] started, which pauses under it as Android pauses it. */
    fun <T : Activity> openFrom(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("${from.javaClass.simpleName} started a screen", intent)
        opened[from]?.pause() ?: Activity::class.java.getDeclaredMethod("performPause").apply { isAccessible = true }.invoke(from)
        return open<T>(intent).also { callers[it] = from }
    }

    private val opened = mutableMapOf<Activity, ActivityController<out Activity>>()
    private val callers = mutableMapOf<Activity, Activity>()

    /** Creates the activity an intent starts, as Android does. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: android.content.Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        val controller = Robolectric.buildActivity(type, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get().also { opened[it] = controller }
    }

    /** Leaves a screen that [open] opened, as the back button does. */
    fun Activity.leave() {
        onBackPressed()
        finished()
    }

    /** Destroys a screen that [open] opened once it has finished, as Android does, and resumes the one under it. */
    fun Activity.finished() {
        opened.remove(this)!!.pause().stop().destroy()
        callers.remove(this)?.let {
            opened[it]?.resume() ?: Activity::class.java.getDeclaredMethod("performResume", Boolean::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(it, false, "back")
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until the app's syncs (each screen's resume starts one) have settled: no request to the stand-in for a second. */
    fun StandInRule.settle() {
        var seen = -1 to 0L
        awaitOnMain {
            if (standIn.requests.size != seen.first) seen = standIn.requests.size to System.currentTimeMillis()
            System.currentTimeMillis() - seen.second > 1000
        }
    }

    /** Reads the app's store with [sql] and [args] off the main thread, as Room asks: each row's columns. */
    fun StandInRule.rows(sql: String, vararg args: String): List<List<String?>> {
        val database = (app.generatedComponent() as AppComponentImpl).coyoDatabaseProvider.get() as CoyoDatabase
        val rows = mutableListOf<List<String?>>()
        Thread {
            database.openHelper.readableDatabase.query(sql, args).use { c ->
                while (c.moveToNext()) rows += (0 until c.columnCount).map { c.getString(it) }
            }
        }.apply { start(); join() }
        return rows
    }

    /** The shown text view of this view's tree that holds [text]. */
    fun View.textView(text: String): View =
        if (this is android.widget.TextView && this.text.toString() == text && isShown) this
        else (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { runCatching { group.getChildAt(it).textView(text) }.getOrNull() } }
            ?: throw AssertionError("no shown text $text")

    /** Taps this view as a finger does: the touch lands on it or on the nearest parent that takes clicks. */
    fun View.tap() {
        var view: View = this
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown view of this tree that [label] names (a button's icon description or a field's hint), with a size to tap; null when none is. */
    fun View.labelled(label: String): View? = descendants().firstOrNull { v ->
        (v.contentDescription?.toString() == label || (v as? android.widget.TextView)?.hint?.toString() == label) && v.isShown && v.width > 0 && v.height > 0
    }

    /** Opens the screen's search as a user does, by a touch on the bar's search icon: the "Search" field it shows, inside the window. */
    fun Activity.openSearch(): android.widget.EditText {
        window.decorView.descendants().single { it.contentDescription?.toString() == "Search" && it.inWindow() }.touch()
        return window.decorView.descendants().filterIsInstance<android.widget.EditText>().single { it.hint?.toString() == "Search" && it.inWindow() }
    }

    /** Which of [names] the list's rows show (a shown text holding the name), each row scrolled to as a user scrolls. */
    fun RecyclerView.listed(names: List<String>): List<String> {
        val texts = (0 until (adapter?.itemCount ?: 0)).flatMap { position ->
            scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            findViewHolderForAdapterPosition(position)?.itemView?.descendants().orEmpty().mapNotNull { (it as? android.widget.TextView)?.takeIf { it.isShown }?.text?.toString() }
        }
        return names.filter { name -> texts.any { name in it } }
    }

    /** Whether this view shows whole inside the window. */
    fun View.inWindow() = isShown && height > 0 && IntArray(2).also { getLocationInWindow(it) }.let { (x, y) -> x >= 0 && y >= 0 && x + width <= rootView.width && y + height <= rootView.height }

    /**
     * A finger on the screen: down at [points]' first (in this view, its middle by default), moved through the rest, lifted
     * at the last. The window hands each touch to whatever is drawn there, as a device does.
     */
    fun View.touch(vararg points: Pair<Int, Int> = arrayOf(width / 2 to height / 2)) {
        val at = IntArray(2).also { getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        val moves = points.mapIndexed { i, point -> (if (i == 0) android.view.MotionEvent.ACTION_DOWN else android.view.MotionEvent.ACTION_MOVE) to point } +
            (android.view.MotionEvent.ACTION_UP to points.last())
        val root = rootView
        // What the screen posts in between runs before the finger moves on.
        moves.forEachIndexed { i, (action, point) ->
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 20L * i, action, (at[0] + point.first).toFloat(), (at[1] + point.second).toFloat(), 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A finger held on this view's middle past the long-press time, then lifted, as a user holds a message to open its options. */
    fun View.hold() {
        val at = IntArray(2).also { getLocationInWindow(it) }
        val (x, y) = (at[0] + width / 2).toFloat() to (at[1] + height / 2).toFloat()
        val time = android.os.SystemClock.uptimeMillis()
        val held = android.view.ViewConfiguration.getLongPressTimeout() + 100L
        val root = rootView
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(held))
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + held, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Has colleague [userId] send [text] (and the uploads of [attachments], a JSON list) to the channel from their own app, through the stand-in. */
    fun StandInRule.sendAs(userId: String, channelId: String, text: String, attachments: String = "[]") {
        val session = standIn.newId().also { standIn.sessions[it] = userId }
        val request = okhttp3.Request.Builder().url("https://${server.StandIn.DOMAIN}/web/message-channels/$channelId/messages")
            .header("Cookie", "${server.StandIn.SESSION_COOKIE}=$session")
            .post("""{"clientMessageId":"${standIn.newId()}","data":{"message":"$text"},"attachments":$attachments}""".toRequestBody("application/json".toMediaType()))
            .build()
        okhttp3.OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "sending as $userId: ${it.code}" } }
    }
}
