/*
 * One function object whose work is chosen by kind, with captured holding the object that work
 * acts on. The Function1 invoke casts arg and captured to the types its kind expects, then either
 * does the work inline or hands it to invoke(Throwable), onDisposableEffect or applyText. Those
 * three switch on the same kind and handle only the kinds routed to them, so their else branches
 * stand for one remaining kind each. The work covers completion callbacks that cancel or resume,
 * alignment-line collection, navigation state restored from a Bundle, adapters fed by paged lists,
 * titles and dialogs set from text, and bookmark contacts looked up by id. Kind and captured must
 * agree: a mismatch fails with ClassCastException at the first cast.
 */
package app.data.store

import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.e1_2
import androidx.compose.ui.platform.z1_2
import app.apps.ui.AllAppsFragment
import app.apps.ui.AppsAdapter
import app.onboarding.FunctionObserver as CallbackObserver
import app.chat.ActionResult
import app.chat.BookmarkItemState
import app.chat.Contact
import app.core2.JsonMapParser
import app.ui.binding.WikiDetailsFragmentBinding
import b1.q1_2
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel
import com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker
import contentapp.ContentAppFragment
import contentapp.DialogResultHandler
import app.logout.FormattedText
import feature.documents.DocumentsAppFragment
import feature.documents.FileListAdapter
import g3.o0_2
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.persistence.notifications.e7_2
import app.persistence.notifications.l4_2
import androidx.paging.PagedList
import q1.p0_2
import q1.q0_2
import app.data.store.i0_2
import converter.r0_2
import unnamed.TypeChecks
import w2.a1_2

// Library-internal cases of SwitchLambda (Compose, navigation, paging, WorkManager, coroutines), moved out of the build.
class SwitchLambdaLibraryCases(
    val captured: Any?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Completion callback for kinds 0, 13, 16, 17 and 18; kind 18 takes the else branch. A null e
     * means the work ended without error.
     */
    fun invoke(e: Throwable?) {
        when (kind) {
            // The continuation is cancelled with the given cause and the field is then cleared, so
            // a second call finds null and does nothing.
            0 -> {
                val coroutine = captured as i0_2
                val continuation = coroutine.M
                continuation?.cancel(e)
                coroutine.M = null
            }
            13 -> (captured as m5.t_2).b.tryEmit(null)
            // Resumes with Unit whether or not e is set.
            16 -> (captured as CancellableContinuation<Unit>).resume(Unit)
            17 -> {
                val job = captured as n6.p_2
                // Normal completion requires job.e to be done already, otherwise require throws
                // IllegalArgumentException. A CancellationException cancels job.e. Any other error
                // is passed on as its cause when it has one, else as e itself.
                if (e == null) {
                    require(job.e.isDone)
                } else if (e is CancellationException) {
                    job.e.cancel(true)
                } else {
                    job.e.j(e.cause ?: e)
                }
            }
            else -> (captured as mi.a_2).cancel(false)
        }
    }

    /**
     * Kinds 0, 13, 16, 17 and 18 delegate to invoke(Throwable) and return Unit. Any kind not
     * listed here, such as 20 or anything above 27, reaches the response branch at the end.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                invoke(arg as Throwable?)
                Unit
            }
            // Only runs when childOwner.o() is true. Each entry of childOwner.c().i is added
            // through w2.a_2.a, with the key cast to u2.a_2 and the value converted to Int.
            // childOwner.n() is called first when c().b is true.
            1 -> {
                val childOwner = arg as w2.b_2
                if (childOwner.o()) {
                    if (childOwner.c().b) {
                        childOwner.n()
                    }
                    val linePositions = childOwner.c().i
                    val alignmentLines = captured as w2.a_2
                    for (entry in linePositions.entries) {
                        w2.a_2.a(
                            alignmentLines,
                            entry.key as u2.a_2,
                            (entry.value as Number).toInt(),
                            childOwner.i(),
                        )
                    }
                    // Walks the o0 chain from the child's coordinator up to alignmentLines.a.i(),
                    // adding every line that b(coordinator) holds with the value c(coordinator,
                    // line). If the chain reaches null first, the !! throws NullPointerException.
                    var coordinator: a1_2 = childOwner.i().o0!!
                    while (coordinator != alignmentLines.a.i()) {
                        for (line in alignmentLines.b(coordinator).keys) {
                            w2.a_2.a(
                                alignmentLines,
                                line,
                                alignmentLines.c(coordinator, line),
                                coordinator,
                            )
                        }
                        coordinator = coordinator.o0!!
                    }
                }
                Unit
            }
            // Passes the item to captured.b and always returns true.
            2 -> {
                val item = arg as c2.k_2
                (captured as r1.f_2).b(item)
                true
            }
            3 -> {
                val layoutNode = arg as z1_2
                val scrollCaptureTarget = captured as androidx.compose.ui.platform.h0_2
                // The layout node is observed only when A() is true; otherwise nothing is read and
                // Unit is returned.
                if (layoutNode.A()) {
                    val snapshotObserver = scrollCaptureTarget.d.snapshotObserver
                    snapshotObserver.a(
                        layoutNode,
                        scrollCaptureTarget.J,
                        androidx.compose.ui.platform.t_2(
                            layoutNode,
                            1,
                            scrollCaptureTarget,
                        ),
                    )
                }
                Unit
            }
            4 -> onDisposableEffect(arg as q0_2)
            // trySend never suspends. When the channel cannot take the element, the Unit signal is
            // dropped and the failed result is ignored.
            5 -> {
                (captured as Channel<Unit>).trySend(Unit)
                Unit
            }
            6 -> {
                val semanticsReceiver = arg as z2.v_2
                z2.t_2.e(semanticsReceiver, (captured as z2.g_2).a)
                Unit
            }
            // Rebuilds the request with its first field set to null, keeping weight, style,
            // synthesis and feature settings. It resolves that request and returns its value.
            7 -> {
                val request = arg as o0_2
                val fontFamilyResolverImpl = captured as g3.t_2
                val fontWeight = request.b
                val fontStyle = request.c
                val fontSynthesis = request.d
                val fontFeatureSettings = request.e
                fontFamilyResolverImpl.a(
                    o0_2(null, fontWeight, fontStyle, fontSynthesis, fontFeatureSettings)
                ).value
            }
            8 -> {
                TypeChecks.verify(arg)
                Intrinsics.checkNotNullParameter(null, "setting")
                throw NullPointerException()
            }
            9 -> {
                val newValue = arg as o3.b_2
                (captured as w2.f0_2).X(newValue)
                Unit
            }
            10 -> {
                val bundle = arg as Bundle
                val context = captured as Context
                val controller: k5.m_2 = k5.x_2(context)
                val composableNavigator = l5.e_2()
                val navigatorProvider = controller.v
                navigatorProvider.a(composableNavigator)
                navigatorProvider.a(l5.i_2())
                if (bundle != null) {
                    // The class loader is set before any parcelable is read, so the saved entries
                    // are unmarshalled with the controller's loader.
                    bundle.classLoader = controller.a.classLoader
                    controller.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                    controller.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.m
                    // Cleared before refilling, so states from an earlier restore do not remain
                    // beside the restored ones.
                    backStackStates.clear()
                    // The two lists are paired by position. For example ids [7, 9] and ["a", "b"]
                    // store 7→"a" and 9→"b". The loop is bounded by the int array, so the string
                    // list must be at least as long.
                    val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (intArray != null && stringArrayList != null) {
                        var index = 0
                        var idIndex = 0
                        while (index < intArray.size) {
                            controller.l.put(intArray[index], stringArrayList[idIndex])
                            index++
                            idIndex++
                        }
                    }
                    // Each state id has its own key with the id appended, for example id "x" reads
                    // "...backStackStates:x". Ids with no array are skipped, and the entries keep
                    // their saved order.
                    val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (id in stateIds) {
                            val parcelableArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                            if (parcelableArray != null) {
                                val entryStates = ArrayDeque<k5.i_2>(parcelableArray.size)
                                val iterator = parcelableArray.iterator()
                                while (iterator.hasNext()) {
                                    entryStates.add(iterator.next() as k5.i_2)
                                }
                                backStackStates.put(id, entryStates)
                            }
                        }
                    }
                    // getBoolean gives false when the key is absent.
                    controller.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                controller
            }
            11 -> onDisposableEffect(arg as q0_2)
            // Identity comparison: an equal but distinct object gives false.
            12 -> (arg as m5.b_2).a === (captured as m5.z1_2)
            13 -> {
                invoke(arg as Throwable?)
                Unit
            }
            14 -> {
                val reference = arg as WeakReference<*>
                // A cleared reference also counts as a match, as does one that points to exactly
                // the captured object.
                reference.get() == null || reference.get() === (captured as l4_2)
            }
            15 -> {
                val stash = arg as e7_2
                val pageOffsets = captured as IntRange
                // True when any value in stash.a lies in the range. For example, range 3..5 with
                // values [1, 4] gives true.
                stash.a.any { pageOffsets.contains(it) }
            }
            16, 17, 18 -> {
                invoke(arg as Throwable?)
                Unit
            }
            19 -> {
                (captured as f7.g_2).p0 = true
                Unit
            }
            // A null list is ignored. Otherwise the items are appended rather than replacing the
            // adapter's list, so each emission adds to the list, and h() is then called.
            21 -> {
                val apps = arg as List<*>?
                if (apps != null) {
                    val fragment = captured as AllAppsFragment
                    val adapter = fragment.appsAdapter.value as AppsAdapter
                    adapter.apps.addAll(apps)
                    adapter.h()
                }
                Unit
            }
            22 -> {
                applyText(arg as String?)
                Unit
            }
            23 -> {
                val pagingData = arg as PagedList<feature.documents.DocumentFileDetails>
                val fragment = captured as DocumentsAppFragment
                val adapter = fragment.binding.recyclerView.adapter
                val fileListAdapter = fragment.fileListAdapter
                // The adapter is attached only when the RecyclerView has none yet. Every emission
                // is then submitted to the same FileListAdapter.
                if (adapter == null) {
                    fragment.binding.recyclerView.adapter = fileListAdapter.value as FileListAdapter
                }
                (fileListAdapter.value as FileListAdapter).submitList(pagingData)
                Unit
            }
            24 -> {
                val pagingData = arg as PagedList<*>
                val model = captured as WikiAppViewModel
                // Caching runs in a coroutine launched through the view model. The paged list is
                // returned at once, without waiting for that coroutine.
                model.launch {
                    model.cachePagingData(pagingData)
                }
                pagingData
            }
            25, 26 -> {
                applyText(arg as String?)
                Unit
            }
            27 -> {
                val uiItem = arg as BookmarkItemState
                // Ids are parsed from the string form of the bookmark's contactIds. An id the
                // store cannot find becomes Contact.DEFAULT, so the contacts keep the count and
                // order of the ids. The same item is changed in place and returned.
                val contactIds = JsonMapParser.parseContactIds(uiItem.bookmark.contactIds.toString())
                val model = captured as SavedBookmarkViewModel
                uiItem.contacts = contactIds.map { id ->
                    model.contactStore.find(id) ?: Contact.DEFAULT
                }
                uiItem
            }
            else -> {
                // A successful response yields captured as the ActionResult. Otherwise the error
                // body's text becomes a RuntimeException, and the !! throws when a failed response
                // has no body. ActionResult.FAILURE is built as the fallback passed with it.
                val response = arg as r0_2
                val result: il.p_2 = if (response.b()) {
                    il.p_2.d(captured as ActionResult)
                } else {
                    val errorBody = response.c!!
                    il.p_2.c(RuntimeException(errorBody.m0()))
                }
                val fallback = il.p_2.d(ActionResult.FAILURE)
                yl.i_2(result, ql.e_2(fallback), 2)
            }
        }
    }

    /**
     * Handles kinds 4 and 11; kind 11 takes the else branch. For kind 11, u is set to true and r()
     * is called before the result is built.
     */
    fun onDisposableEffect(scope: q0_2): p0_2 {
        return when (kind) {
            4 -> q1_2(captured as e1_2, 8)
            else -> {
                val navController: k5.m_2 = captured as k5.x_2
                navController.u = true
                navController.r()
                q1_2(navController, 11)
            }
        }
    }

    /**
     * Handles kinds 22, 25 and 26; kind 26 takes the else branch. For kinds 25 and 26, a null text
     * is passed straight to setText.
     */
    fun applyText(text: String?) {
        when (kind) {
            // Nothing happens when the text is null or the fragment returns no activity from V().
            // Otherwise a dialog whose only label is shared_ok is shown, and its result goes to a
            // handler holding the activity and the text.
            22 -> if (text != null) {
                val fragment = captured as ContentAppFragment
                val activity = fragment.V()
                if (activity != null) {
                    val model = fragment.viewModel
                    val dialogResult = JsonMapParser.createDialog(
                        FormattedText(0),
                        FormattedText(0),
                        FormattedText(R.string.shared_ok),
                        FormattedText(0),
                        model.translationsRepository,
                    )
                    dialogResult.e(
                        fragment.d0(),
                        CallbackObserver(1, DialogResultHandler(activity, text, 0)),
                    )
                }
            }
            25 -> (captured as TextView).setText(text)
            else -> (captured as WikiDetailsFragmentBinding).titleView.setText(text)
        }
    }
}
