package app.tasks

import app.ui.common.c1_2
import android.animation.Animator
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureResult
import android.os.Build
import android.os.Looper
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.impl.CameraValidator.CameraIdListIncorrectException
import app.tasks2.f1_2
import com.quaranix.bito.engage.android.R
import app.chat.NewsItem
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URI
import java.nio.BufferUnderflowException
import java.util.Locale
import n4.a1_2
import n4.b1_2
import n4.l0_2
import q1.h1_2
import q1.s0_2
import q1.t2_2
import r5.r1_2
import z2.k_2
import z2.u_2

abstract class DebugLogger {

	abstract fun createDelegate(
		context: Context,
		looper: Looper,
		settings: hg.f_2,
		cameraSelector: fg.a_2,
		lensFacing: fg.e_2,
		streamSharing: fg.f_2,
	): hg.i_2

	companion object {

		@Volatile
		var instance: c0.d_2? = null

		val defaultHandler = xd.m_2(1)

		/**
		 * These lookup results are cached for the process, and the flags keep a failed lookup from
		 * being retried.
		 */
		var menuMethodLookedUp = false

		var onMenuKeyEventMethod: Method? = null

		var onKeyListenerLookedUp = false

		var onKeyListenerField: Field? = null

		fun getAppContext(context: Context): Context {
			val applicationContext: Context = context.getApplicationContext()
			// From API 30 the attributionTag of the given context is applied to the application
			// context; earlier levels return the application context unchanged.
			return if (Build.VERSION.SDK_INT >= 30) {
				val attributionTag: String? = b0.g_2.b(context)
				if (attributionTag != null) b0.g_2.a(applicationContext, attributionTag) else applicationContext
			} else applicationContext
		}

		fun packFloats(f: Float, f2: Float): Long {
			// The low word is masked because toLong() sign-extends. Without the mask, the bits of
			// a negative f2 such as -1.0f would fill the upper 32 bits and overwrite f.
			// packFloats(1f, 2f) is 0x3F80000040000000.
			return java.lang.Float.floatToIntBits(f).toLong() shl 32 or (java.lang.Float.floatToIntBits(f2)
				.toLong() and 0xffffffffL)
		}

		fun createParagraphIntrinsics(
			style: b3.a0_2,
			fontFamilyResolver: g3.r_2,
			density: o3.b_2,
			text: String,
			spanStyles: List<m3.e1_2>,
			placeholders: List<p3.h_2>
		): j3.b_2 {
			return j3.b_2(style, fontFamilyResolver, density, text, spanStyles, placeholders)
		}

		fun composeLayoutWrapper(
			modifier: c2.m_2?,
			content: qn.n_2<*, *, *>,
			composer: q1.i_2?,
			changed: Int,
			default: Int
		) {
			val impl = composer as q1.w_2
			impl.c0(-2105228848)
			val useDefaultModifier = default and 1
			var dirty: Int
			// If bit 0 of default is set, the modifier was left out: its dirty bits are forced and
			// c2.j_2.c is used instead. Bit 1 does the same for content.
			if (useDefaultModifier != 0) {
				dirty = changed or 6
			} else if (changed and 14 == 0) {
				dirty = (if (impl.f(modifier)) 4 else 2) or changed
			} else {
				dirty = changed
			}
			if (default and 2 != 0) {
				dirty = dirty or 48
			} else if (changed and 112 == 0) {
				dirty = dirty or if (impl.h(content)) 32 else 16
			}
			var actualModifier = modifier
			if ((dirty and 91) == 18 && impl.C()) {
				impl.V()
			} else {
				if (useDefaultModifier != 0) actualModifier = c2.j_2.c
				val measurePolicy = f1_2.d
				impl.b0(-1323940314)
				val compositeKeyHash = getComposerCount(impl)
				val localMap = impl.o()
				val factory = w2.h_2.b
				val skippable = androidx.compose.ui.layout.a_2.n(actualModifier)
				val flags = (dirty shr 3 and 14 or (dirty shl 3 and 112)) shl 9 and 0x1c00 or 6
				// Throws before any node is created or reused.
				if (impl.a !is q1.d_2) {
					throwInvalidApplier()
				}
				impl.e0()
				if (impl.M) {
					impl.n(factory)
				} else {
					impl.p0()
				}
				com.bumptech.glide.e_2.F(impl, measurePolicy, w2.h_2.f)
				com.bumptech.glide.e_2.F(impl, localMap, w2.h_2.e)
				val setCompositeKeyHash = w2.h_2.i
				if (impl.M || impl.F() != compositeKeyHash) {
					ug.b_2.i(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
				}
				ug.b_2.k(flags shr 3 and 0x70, skippable, ug.b_2.g(impl, "composer", impl), impl, 2058660585)
				ug.b_2.j(flags shr 9 and 14, content, impl, false, true, false)
			}
			val scope = impl.w()
			if (scope != null) {
				scope.d = n1.s_2(actualModifier, content, changed, default, 0)
			}
		}

		fun getContentSlug(url: String?): String {
			if (url.isNullOrEmpty()) return ""
			val slug: String
			val uri = URI(url)

			// Assigning the platform String to a non-null String throws NullPointerException when
			// the URL has no host, for example a relative path.
			val host: String = uri.getHost()
			val baseUrl = "https://$host"
			val fullRegex = "$baseUrl/(pages|workspaces)/.*/apps/content/"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.find(url)
			val path = url.substring(matchEntireValue?.value?.length ?: 0, url.length)
			slug = path.split("/").first()
			return slug
		}

		// Shifts and shrinks range l1 as if the text in range l2 were removed.
		fun intersectRange(l1: Long, l2: Long): Long {
			var start: Int = b3.z_2.e(l1)
			var end: Int = b3.z_2.d(l1)
			// Here start is what b3.z_2.e gives and end is what b3.z_2.d gives. When the ranges do
			// not overlap, l1 moves only if it lies after l2, and then by l2's length. For
			// example, l1 = 10..15 with l2 = 2..5 becomes 7..12. A range ending at or before l2's
			// start stays put.
			if (b3.z_2.e(l2) >= b3.z_2.d(l1) || b3.z_2.e(l1) >= b3.z_2.d(l2)) {
				if (end > b3.z_2.e(l2)) {
					val d = b3.z_2.d(l2) - b3.z_2.e(l2)
					start -= d
					end -= d
				}
			} else if (b3.z_2.e(l2) <= b3.z_2.e(l1) && b3.z_2.d(l1) <= b3.z_2.d(l2)) {
				start = b3.z_2.e(l2)
				end = start
			} else if (b3.z_2.e(l1) <= b3.z_2.e(l2) && b3.z_2.d(l2) <= b3.z_2.d(l1)) {
				end -= b3.z_2.d(l2) - b3.z_2.e(l2)
			} else if (start < b3.z_2.d(l2) && b3.z_2.e(l2) <= start) {
				val d2 = b3.z_2.d(l2) - b3.z_2.e(l2)
				start = b3.z_2.e(l2)
				end -= d2
			} else {
				// The remaining case is that l1 starts before l2 and ends inside it, so it is cut
				// at l2's start.
				end = b3.z_2.e(l2)
			}
			return com.bumptech.glide.d_2.e(start, end)
		}

		fun hasPointerFlag(pointerFlag: Int, button: Int, actionFlag: Int, eventFlag: Int): Boolean {
			// && binds tighter than ||. So the value 4 counts only together with pointerFlag 2
			// (for actionFlag) or button 2 (for eventFlag), while 1 and 2 count on their own.
			return actionFlag == 1 || actionFlag == 2 || actionFlag == 4 && pointerFlag == 2 || eventFlag == 1 || eventFlag == 2 || eventFlag == 4 && button == 2
		}

		fun findApplication(context: Context): Application? {
			var context: Context = getAppContext(context)
			// Walks base contexts until an Application appears, returning null if the chain ends
			// first. On API 30 and later, each step reapplies the attribution tag read from the
			// wrapper just left.
			while (context is ContextWrapper) {
				if (context is Application) {
					return context
				}
				val baseContext: ContextWrapper = context
				context = baseContext.getBaseContext()
				if (Build.VERSION.SDK_INT >= 30) {
					val attributionTag: String? = b0.g_2.b(baseContext)
					if (attributionTag != null) {
						context = b0.g_2.a(context, attributionTag)
					}
				}
			}
			return null
		}

		@Throws(CameraIdListIncorrectException::class)
		fun verifyCameraLensFacing(
			context: Context,
			cameraRepository: w6.w_2,
			availableCamerasSelector: x.s_2?
		) {
			var lensFacing: Int?
			if (availableCamerasSelector != null) {
				try {
					lensFacing = availableCamerasSelector.c()
					if (lensFacing == null) {
						c1_2.u0(
							"CameraValidator",
							"No lens facing info in the availableCamerasSelector, don't verify the camera lens facing."
						)
						return
					}
				} catch (e: IllegalStateException) {
					c1_2.L(
						"CameraValidator",
						"Cannot get lens facing from the availableCamerasSelector don't verify the camera lens facing.",
						e
					)
					return
				}
			} else {
				lensFacing = null
			}
			c1_2.I("CameraValidator", "Verifying camera lens facing on " + Build.DEVICE + ", lensFacingInteger: " + lensFacing)
			val packageManager = context.packageManager
			try {
				// Each check runs only when the device declares the matching camera feature. A
				// failing check logs the camera list and rethrows as
				// CameraIdListIncorrectException.
				if (packageManager.hasSystemFeature("android.hardware.camera") && (availableCamerasSelector == null || lensFacing == 1)) {
					x.s_2.c.d(cameraRepository.r())
				}
				if (packageManager.hasSystemFeature("android.hardware.camera.front")
					&& (availableCamerasSelector == null || lensFacing == 0)
				) {
					x.s_2.b.d(cameraRepository.r())
				}
			} catch (e: IllegalArgumentException) {
				c1_2.J("CameraValidator", "Camera LensFacing verification failed, existing cameras: " + cameraRepository.r())
				throw CameraIdListIncorrectException(e)
			}
		}

		fun getCaptureFailure(failure: z.o_2?): CaptureFailure? {
			if (failure is r.e_2) {
				return null
			}
			return null
		}

		fun getCaptureResult(result: z.s_2?): CaptureResult? {
			if (result is r.f_2) {
				return result.L
			}
			return null
		}

		fun setViewModelStoreOwner(view: View, owner: androidx.lifecycle.ViewModelStoreOwner?) {
			view.setTag(R.id.view_tree_view_model_store_owner, owner)
		}

		fun getProfileSlug(url: String?): String {
			if (url.isNullOrEmpty()) return ""
			val uri = URI(url)
			val host: String = uri.host
			val slug = url.substring(("https://$host/profile/").length, url.length)
				.split("/").first()
			return slug
		}

		fun isFiniteSize(l1: Long): Boolean {
			val f1 = g2.c_2.c(l1)
			if (java.lang.Float.isInfinite(f1) || java.lang.Float.isNaN(
					f1
				)
			) return false

			val f = g2.c_2.d(l1)
			if (java.lang.Float.isInfinite(f) || java.lang.Float.isNaN(
					f
				)
			) return false
			return true
		}

		fun isSpecified(l1: Long): Boolean {
			return l1 != g2.c_2.e
		}

		fun getHomeSlug(url: String?): String {
			if (url.isNullOrEmpty()) return ""
			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host/home/([\\w-]+)/?"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.find(url, 0)
			if (matchEntireValue != null) {
				val (slug) = matchEntireValue.destructured
				return slug
			} else {
				return ""
			}
		}

		fun getEventId(url: String?): String {
			if (url.isNullOrEmpty()) return ""
			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host/events/([\\w-]+)/?"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.find(url, 0)
			if (matchEntireValue != null) {
				val (slug) = matchEntireValue.destructured
				return slug
			} else {
				return ""
			}
		}

		fun getPageSlug(url: String?): String {
			if (url.isNullOrEmpty()) return ""

			val uri = URI(url)

			val host: String = uri.host
			// Uses the same unchecked fixed-prefix cut as getProfileSlug.
			val slug = url.substring(("https://$host/pages/").length, url.length)
				.split("/").first()
			return slug
		}

		fun getSpaceSlug(url: String?): String {
			if (url.isNullOrEmpty()) return ""
			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host/(pages|workspaces)/"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.find(url, 0)
			val path = url.substring(matchEntireValue?.value?.length ?: 0, url.length)
			val slug: String = path.split("/").first()
			return slug
		}

		fun getWorkspaceSlug(url: String?): String {
			if (url.isNullOrEmpty()) return ""
			val uri = URI(url)
			val host: String = uri.host
			// Uses the same unchecked fixed-prefix cut as getProfileSlug.
			val slug = url.substring(("https://$host/workspaces/").length, url.length)
				.split("/").first()
			return slug
		}

		fun getBlogSlug(url: String?): String {
			if (url.isNullOrEmpty()) return ""

			val uri = URI(url)
			val host: String = uri.host
			val fullRegex = "https://$host/(pages|workspaces)/.*/apps/blog/"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.find(url, 0)
			val path = url.substring(matchEntireValue?.value?.length ?: 0, url.length)
			val slug = path.split("/").first()
			return slug
		}

		fun getSpaceIdentifier(url: String?): String {
			if (url.isNullOrEmpty()) return ""

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host/(pages|workspaces)/"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.find(url, 0)
			val path = url.substring(matchEntireValue?.value?.length ?: 0, url.length)
			val slug: String = path.split("/").first()
			return slug
		}

		fun getFileLibrarySlug(url: String?): String {
			if (url.isNullOrEmpty()) return ""

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host/(pages|workspaces)/.*/apps/file-library/"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.find(url, 0)
			val path = url.substring(matchEntireValue?.value?.length ?: 0, url.length)
			val slug: String = path.split("/").first()
			return slug
		}

		fun getWikiSlug(url: String?): String {
			if (url.isNullOrEmpty()) return ""
			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host/(pages|workspaces)/.*/apps/wiki/"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.find(url, 0)
			val path = url.substring(matchEntireValue?.value?.length ?: 0, url.length)
			val slug: String = path.split("/").first()
			return slug
		}

		fun getWikiListSlug(url: String?): String {
			if (url.isNullOrEmpty()) return ""
			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host/(pages|workspaces)/(.*)/apps/wiki/(.*)/list/view/"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.find(url, 0)
			val path = url.substring(matchEntireValue?.value?.length ?: 0, url.length)
			val slug: String = path.split("/").first()
			// A query string is removed here: ".../list/view/abc?x=1" gives "abc".
			if (slug.contains("?")) {
				return slug.split("?").first()
			}
			return slug
		}

		fun getFilePathSegments(url: String?): List<String> {
			if (url.isNullOrEmpty()) return emptyList()

			val uri = URI(url)

			val host: String = uri.getHost()
			val slug = url.substring(("https://$host/files/").length, url.length)
				.split("/")
			return slug.take(2)
		}

		// Returns the part after the last '/' and before the last '?'.
		fun getFileNameFromUrl(url: String?): String {
			if (url.isNullOrEmpty()) return ""
			val start = url.lastIndexOf("/") + 1
			val end = if (url.contains("?")) url.indexOfLast { it == '?' } else url.length
			return url.substring(start, end)
		}

		fun isWikiListViewUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()

			val fullRegex = "https://$host\\/(pages|workspaces)\\/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/list\\/view\\/([a-z0-9\\-]*).*?"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		fun getOrDefaultValue(
			holder: z2.j_2,
			key: u_2
		): Any? {
			val defaultValue = k_2.L
			val value = holder.e[key]
			// A missing key and a null value both yield the default, which is produced only in
			// that case.
			return value ?: defaultValue.invoke()
		}

		fun collectTree(root: nt.j_2, addChild: pt.q_2): pt.d_2 {
			val tree = pt.d_2()
			traverseTree(pq.a_2(root, tree, addChild, 11), root)
			return tree
		}

		fun throwInvalidApplier(): Nothing {
			throw IllegalStateException("Invalid applier")
		}

		fun addDestination(
			builder: k5.v_2, route: String,
			content: x1.b_2
		) {
			val arguments = emptyList<Any>()
			val deepLinks = emptyList<k5.q_2>()
			val provider = builder.g
			val navigator = provider.b(l5.e_2::class) as l5.e_2
			val destination: k5.s_2 = l5.d_2(navigator, content)
			destination.j(route)
			val iterator = arguments.iterator()
			if (iterator.hasNext()) {
				unnamed.c_2.x(iterator.next())
				throw NullPointerException()
			}
			for (link in deepLinks) {
				val deepLink = link
				destination.b(deepLink)
			}
			builder.i.add(destination)
		}

		fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
			// Only runs below API 28; from 28 on this method returns false.
			if (Build.VERSION.SDK_INT < 28) {
				var tag = view.getTag(R.id.tag_unhandled_key_event_manager) as a1_2?
				if (tag == null) {
					tag = a1_2()
					view.setTag(R.id.tag_unhandled_key_event_manager, tag)
				}
				// The same KeyEvent object seen a second time returns false, so one event is not
				// handled twice. The comparison is by identity, not by equals.
				if (tag.c != null && tag.c!!.get() === event) {
					return false
				}
				// Weak references keep the tag from holding events or views alive.
				tag.c = WeakReference<KeyEvent>(event)

				if (tag.b == null) {
					tag.b = SparseArray()
				}
				val keyEvents: SparseArray<*> = tag.b
				var reference: Reference<*>?
				if (event.action == KeyEvent.ACTION_UP) {
					val index: Int = keyEvents.indexOfKey(event.keyCode)
					if (index >= 0) {
						reference = keyEvents.valueAt(index) as WeakReference<*>
						keyEvents.removeAt(index)
					} else {
						reference = null
					}
				} else {
					reference = null
				}
				if (reference == null) {
					reference = keyEvents.get(event.keyCode) as WeakReference<*>?
				}
				if (reference != null) {
					val targetView = reference.get() as View?
					if (targetView != null && l0_2.b(targetView)) {
						a1_2.b(targetView)
					}
					// Returns true whenever an entry existed, even if its view is gone.
					return true
				}
			}
			return false
		}

		fun findViewTreeViewModelStoreOwner(view: View): androidx.lifecycle.ViewModelStoreOwner? {
			return generateSequence(
				view,
				q3.d_2.n0
			).mapNotNull(
				q3.d_2.o0
			).firstOrNull() as androidx.lifecycle.ViewModelStoreOwner?
		}

		fun hasHighBitSet(value: Int): Boolean {
			// 0x8000 is bit 15. 0x18000 also passes, because higher bits are ignored.
			return value and 0x8000 != 0
		}

		fun isAllowedFlagCombination(flags: Int): Boolean {
			// Only these exact values pass. 33023 is 32768 combined with 255, and 32783 is 32768
			// combined with 15. 32768 alone needs API 30, and 32783 is refused on API 28 and 29
			// only.
			return when (flags) {
				15, 255, 33023, 0 -> true
				32768 -> Build.VERSION.SDK_INT >= 30
				32783 -> Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29
				else -> false
			}
		}

		fun measureTextBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
			// The plain path is taken when the search finds no span boundary before end. Starting
			// the search at start - 1 lets a boundary lying exactly at start count.
			if (text is Spanned && text.nextSpanTransition(
					start - 1, end,
					MetricAffectingSpan::class.java
				) != end
			) {
				val bounds = Rect()
				val tempRect = Rect()
				val tempPaint = TextPaint()
				var offset = start
				while (offset < end) {
					val newOffset = text.nextSpanTransition(
						offset, end,
						MetricAffectingSpan::class.java
					)
					val spans: Array<out MetricAffectingSpan> = text.getSpans(
						offset, newOffset,
						MetricAffectingSpan::class.java
					)
					// The paint is reset from the original for every run, so one run's spans do
					// not carry into the next.
					tempPaint.set(paint)
					for (it in spans) {
						if (text.getSpanStart(it) == text.getSpanEnd(it)) {
							continue
						}
						it.updateMeasureState(tempPaint)
					}

					if (Build.VERSION.SDK_INT >= 29) {
						c3.h_2.a(
							tempPaint,
							text,
							offset,
							newOffset,
							tempRect
						)
					} else {
						tempPaint.getTextBounds(
							text.toString(), offset, newOffset,
							tempRect
						)
					}
					// Runs are laid side by side: widths add up, top takes the minimum and bottom
					// the maximum. Since bounds starts as all zeros, left stays 0, top never
					// exceeds 0 and bottom never falls below 0.
					bounds.right += tempRect.width()
					bounds.top = kotlin.math.min(bounds.top, tempRect.top)
					bounds.bottom = kotlin.math.max(bounds.bottom, tempRect.bottom)
					offset = newOffset
				}
				return bounds
			}
			val bounds = Rect()
			if (Build.VERSION.SDK_INT >= 29) {
				c3.h_2.a(
					paint,
					text,
					start,
					end,
					bounds
				)
			} else {
				paint.getTextBounds(text.toString(), start, end, bounds)
			}
			return bounds
		}

		fun getComposerCount(composer: q1.i_2?): Int {
			return (composer as q1.w_2).N
		}

		fun parseBlogPostUrl(url: String?): NewsItem {
			if (url.isNullOrEmpty()) return b0.s_2.N()
			val uri = URI(url)
			val host: String = uri.getHost()
			val slug = url.substring(url.lastIndexOf('/') + 1).substringBefore("#")
			val baseUrl = "https://$host"
			val fullRegex = "$baseUrl/(pages|workspaces)/(.*)/apps/blog/"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.find(url, 0)
			// A URL without "/view" makes the end index -1, and substring throws.
			val appSlug = url.substring(matchEntireValue?.value?.length ?: 0, url.lastIndexOf("/view"))
			val spaceSlug = getSpaceIdentifier(url)
			return NewsItem(slug, appSlug, spaceSlug)
		}

		fun readResourceColor(id: Int, composer: q1.i_2?): Long {
			val context = (composer as q1.w_2).l(androidx.compose.ui.platform.m0_2.b) as Context
			return y2.a_2.a.a(context, id)
		}

		fun checkInRange(value: Int, start: Int, end: Int, valueName: String?) {
			// Both ends are inclusive. Locale.US keeps the digits in the message ASCII whatever
			// the device locale.
			if (value < start) {
				throw IllegalArgumentException(
					String.format(
						Locale.US,
						"%s is out of range of [%d, %d] (too low)",
						valueName, start, end
					)
				)
			}
			if (value > end) {
				throw IllegalArgumentException(
					String.format(
						Locale.US,
						"%s is out of range of [%d, %d] (too high)",
						valueName, start, end
					)
				)
			}
		}

		fun checkRangeBounds(start: Int, end: Int, size: Int) {
			// The bounds check runs first, so start -1 with end -5 reports
			// IndexOutOfBoundsException, not the order error. end may equal size.
			if (start < 0 || end > size) {
				throw IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
			}
			if (start > end) {
				throw IllegalArgumentException("fromIndex: $start > toIndex: $end")
			}
		}

		fun checkElementIndex(index: Int, size: Int) {
			// Element indexes must be below size.
			if (index < 0 || index >= size) {
				throw IndexOutOfBoundsException("index: $index, size: $size")
			}
		}

		fun checkPositionIndex(index: Int, size: Int) {
			// Position indexes may also equal size, the slot after the last element.
			if (index < 0 || index > size) {
				throw IndexOutOfBoundsException("index: $index, size: $size")
			}
		}

		fun rememberLazyListState(composer: q1.i_2?): z1.i_2 {
			val impl = composer as q1.w_2
			impl.b0(15454635)
			val holder = ni.b_2.o(
				arrayOf<Any>(),
				z1.i_2.d,
				c.b_2.A0,
				impl,
				4
			) as z1.i_2
			holder.c = impl.l(z1.n_2.a) as z1.k_2?
			impl.u(false)
			return holder
		}

		fun isWikiUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/?(.*)?"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		fun isWikiPageUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/pages/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/?(.*)?"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		fun hostEquals(url: String?, domain: String): Boolean {
			// Parse errors and a missing host both give false. The host excludes scheme and port
			// and is compared case-sensitively. Every domain-taking is*Url calls this first, so
			// the URI built after it has already parsed.
			if (url.isNullOrEmpty()) return false
			return try {
				val uri = URI(url)
				val host = uri.host
				host == domain
			} catch (e: Exception) {
				false
			}
		}

		// Transforms the bits inside each 3-bit group of the flags.
		fun swapChangedBits(bits: Int): Int {
			val low = 0x12492492 and bits
			val high = 0x24924924 and bits
			return bits and 0xc9249249.toInt() or (high shr 1 or low) or (low shl 1 and high)
		}

		fun requireNonNegative(value: Int) {
			if (value < 0) {
				throw IllegalArgumentException()
			}
		}

		fun rememberSaveableScope(composer: q1.i_2?): q1.k_2 {
			val impl = composer as q1.w_2
			impl.b0(-1165786124)
			impl.Y(206, q1.x_2.k)
			if (impl.M) {
				t2_2.t(impl.G)
			}
			val cached = impl.F()
			// The q1.j_2 already in the slot is reused; a new one is created and stored only when
			// the slot holds something else.
			val scope = if (cached is q1.j_2) cached else null
			val holder = scope ?: q1.j_2(
				q1.k_2(
					impl, impl.N,
					impl.p
				)
			)
			if (scope == null) {
				impl.n0(holder)
			}
			val localMap = impl.o()
			val reference = holder.e
			// The value from o() is written on every call, not only when the holder is created.
			reference.e.setValue(localMap)
			impl.u(false)
			impl.u(false)
			return holder.e
		}

		fun rememberBooleanState(
			source: e1.l_2,
			composer: q1.i_2?,
			changed: Int
		): h1_2 {
			val impl = composer as q1.w_2
			impl.b0(-1805515472)
			impl.b0(-492369756)
			var cached = impl.F()
			val empty = m6.j_2.S
			// The state starts as false, is created once and is kept for later calls.
			if (cached == empty) {
				cached = b0.s_2.X(false)
				impl.n0(cached)
			}
			impl.u(false)
			val boo = cached as h1_2
			impl.b0(511388516)
			val invalid = impl.f(source) or impl.f(boo)
			var effect = impl.F()
			// The effect is rebuilt when source or the state object changed, or on first use;
			// otherwise the stored one is reused.
			if (invalid || effect == empty) {
				effect = e1.g_2(source, boo, null)
				impl.n0(effect)
			}
			impl.u(false)
			s0_2.d(source, effect as qn.n_2<*, *, *>, impl)
			impl.u(false)
			return boo
		}

		fun lerp(start: Float, stop: Float, fraction: Float): Float {
			// The result is not clamped, so a fraction outside 0..1 extrapolates. lerp(10, 20,
			// 0.25) is 12.5, and this form returns stop exactly at fraction 1.
			return start * (1 - fraction) + stop * fraction
		}

		fun requireNonNull(value: Any?, message: String?) {
			// A null message becomes the text "null", as in requireArgument; checkState passes it
			// on unchanged.
			if (value == null) {
				throw NullPointerException(message.toString())
			}
		}

		/**
		 * Walks without recursion. depth rises by one on each step into k()[0] and falls by one on
		 * each step to e. visitor.i runs when a node is reached and visitor.f when the walk leaves
		 * it. The loop ends once visitor.f has run for root.
		 */
		fun traverseTree(visitor: pt.r_2, root: nt.o_2) {
			var node: nt.o_2? = root
			var depth = 0
			while (node != null) {
				visitor.i(node, depth)
				if (node.g() > 0) {
					node = node.k()[0] as nt.o_2
					++depth
				} else {
					// Climbs while o() is null, calling visitor.f for each node left. Reaching
					// depth 0 stops the climb even if o() is not null there.
					while (node!!.o() == null && depth > 0) {
						visitor.f(node, depth)
						node = node.e
						--depth
					}
					visitor.f(node, depth)
					if (node === root) {
						break
					}
					node = node.o()
				}
			}
		}

		fun getResourceIdFromAttr(context: Context, attr: Int): Int {
			val array =
				context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
			// Gives -1 when attr resolves to no resource. The array is recycled before returning.
			val attributeResourceId = array.getResourceId(0, -1)
			array.recycle()
			return attributeResourceId
		}

		fun assignWidgetGroup(
			widget: u3.e_2,
			orientation: Int,
			groups: ArrayList<v3.n_2>,
			group: v3.n_2?
		): v3.n_2 {
			var group = group
			// Orientation 0 reads and writes n0, any other value o0; -1 means no group yet.
			val groupId = if (orientation == 0) widget.n0 else widget.o0
			// A widget already tagged with another group's id merges the current group into that
			// group, and the current group is dropped from the list.
			if (groupId != -1 && (group == null || groupId != group.b)) {
				for (i in 0 until groups.size) {
					val candidate = groups[i]
					if (candidate.b == groupId) {
						if (group != null) {
							group.c(orientation, candidate)
							groups.remove(group)
						}
						group = candidate
						break
					}
				}
			} else if (groupId != -1) {
				// Here groupId equals group.b, so the widget is already in this group and nothing
				// changes.
				return group!!
			}
			if (group == null) {
				// For a u3.k_2 without a group, the first child tagged for this orientation
				// decides which existing group is joined.
				if (widget is u3.k_2) {
					var childGroupId = -1
					for (i in 0 until widget.r0) {
						val child = widget.q0[i]
						if (orientation == 0 && child.n0 != -1) {
							childGroupId = child.n0
							break
						}
						if (orientation == 1 && child.o0 != -1) {
							childGroupId = child.o0
							break
						}
					}
					if (childGroupId != -1) {
						for (i in 0 until groups.size) {
							val candidate = groups[i]
							if (candidate.b == childGroupId) {
								group = candidate
								break
							}
						}
					}
				}
				if (group == null) {
					group = v3.n_2(orientation)
				}
				groups.add(group)
			}
			val widgets = group.a
			val added: Boolean
			if (widgets.contains(widget)) {
				added = false
			} else {
				widgets.add(widget)
				added = true
			}
			// Only a newly added widget passes the group on through the c calls below, so a widget
			// reached again does not pass it on a second time.
			if (added) {
				if (widget is u3.i_2) {
					widget.t0.c(if (widget.u0 == 0) 1 else 0, group, groups)
				}
				val id = group.b
				if (orientation == 0) {
					widget.n0 = id
					widget.I.c(orientation, group, groups)
					widget.K.c(orientation, group, groups)
				} else {
					widget.o0 = id
					widget.J.c(orientation, group, groups)
					widget.M.c(orientation, group, groups)
					widget.L.c(orientation, group, groups)
				}
				widget.P.c(orientation, group, groups)
			}
			return group
		}

		fun decodeScaledBitmap(file: File, maxWidth: Float, maxHeight: Float): Bitmap {
			val options = BitmapFactory.Options()
			// The first pass reads only the dimensions into options and allocates no pixels, so
			// bitmap is null after it.
			options.inJustDecodeBounds = true
			var bitmap: Bitmap? = BitmapFactory.decodeFile(file.absolutePath, options)
			val outHeight = options.outHeight
			val outWidth = options.outWidth
			val width = outWidth.toFloat()
			val height = outHeight.toFloat()
			val ratio = width / height
			val maxRatio = maxWidth / maxHeight
			val targetHeight: Int
			val targetWidth: Int
			// Images already within both limits keep their own size. Otherwise the side that
			// overflows more is pinned to its limit, and the other side follows the aspect ratio.
			if (!(height > maxHeight) && !(width > maxWidth)) {
				targetHeight = outHeight
				targetWidth = outWidth
			} else if (ratio < maxRatio) {
				targetWidth = (maxHeight / height * width).toInt()
				targetHeight = maxHeight.toInt()
			} else {
				targetHeight = (if (ratio > maxRatio) maxWidth / width * height else maxHeight).toInt()
				targetWidth = maxWidth.toInt()
			}
			var sampleSize: Int
			if (outHeight <= targetHeight && outWidth <= targetWidth) {
				sampleSize = 1
			} else {
				val halfHeight = outHeight / 2
				val halfWidth = outWidth / 2
				sampleSize = 1
				// sampleSize doubles while the half-size image still covers the target, so the
				// decode stays at least as large as the target in both directions. For 4000x3000
				// into 1000x1000, the target is 1000x750, sampleSize stops at 4, and the decode is
				// 1000x750.
				while (halfHeight / sampleSize >= targetHeight && halfWidth / sampleSize >= targetWidth) {
					sampleSize *= 2
				}
			}
			options.inSampleSize = sampleSize
			options.inJustDecodeBounds = false
			if (bitmap != null) {
				val sampledWidth = options.outWidth / sampleSize
				val pixelCount = options.outHeight / sampleSize * sampledWidth
				val config: Bitmap.Config = bitmap.config
				val bytesPerPixel = when (config) {
					Bitmap.Config.ARGB_8888 -> 4
					Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
					else -> 1
				}
				// Reuse the candidate bitmap when it is large enough
				if (pixelCount * bytesPerPixel <= bitmap.allocationByteCount) {
					options.inMutable = true
					options.inBitmap = bitmap
				}
			}
			options.inTempStorage = ByteArray(16384)
			// An OutOfMemoryError here is only printed. bitmap then keeps the bounds-only result,
			// null, and the later bitmap!! throws NullPointerException.
			try {
				bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
			} catch (e: OutOfMemoryError) {
				e.printStackTrace()
			}
			// A failed allocation of the target bitmap yields null, and Canvas(scaled!!) then
			// throws.
			val scaled: Bitmap? = try {
				Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
			} catch (e: OutOfMemoryError) {
				e.printStackTrace()
				null
			}
			val scaledWidth = targetWidth.toFloat()
			// After the real decode, outWidth and outHeight describe the sampled bitmap, so these
			// factors map it exactly onto the target size.
			val scaleX = scaledWidth / options.outWidth
			val scaledHeight = targetHeight.toFloat()
			val scaleY = scaledHeight / options.outHeight
			val centerX = scaledWidth / 2.0f
			val centerY = scaledHeight / 2.0f
			val matrix = Matrix()
			// Scaling about the centre, while drawing the source centred on the same point, keeps
			// the image centred in the target.
			matrix.setScale(scaleX, scaleY, centerX, centerY)
			val canvas = Canvas(scaled!!)
			canvas.setMatrix(matrix)
			val source = bitmap!!
			canvas.drawBitmap(
				source,
				centerX - source.width / 2,
				centerY - source.height / 2,
				Paint(Paint.FILTER_BITMAP_FLAG)
			)
			// The sampled bitmap is recycled once it is drawn; only the canvas bitmap is used from
			// here on.
			source.recycle()
			return Bitmap.createBitmap(scaled, 0, 0, scaled.width, scaled.height, Matrix(), true)
		}

		fun computeScrollRange(
			state: r1_2,
			layoutManager: r5.s0_2,
			startChild: View?,
			endChild: View?,
			lm: r5.f1_2,
			fastScrollbarEnabled: Boolean
		): Int {
			// No children, a zero item count, or a missing edge child gives 0.
			if (lm.H() == 0 || state.b() == 0 || startChild == null || endChild == null) {
				return 0
			}
			if (!fastScrollbarEnabled) {
				return state.b()
			}
			// Scales the span of the shown children up to the whole count. A span d(endChild) −
			// f(startChild) of 300 across positions 5 to 9 (5 items) is 60 per item; with b() of
			// 100, the range is 6000.
			val laidOutArea = layoutManager.d(endChild) - layoutManager.f(startChild)
			val firstVisibleChildCount =
				Math.abs(r5.f1_2.O(startChild) - r5.f1_2.O(endChild)) + 1
			val avgSizePerRow = laidOutArea.toFloat() / firstVisibleChildCount.toFloat()
			return (avgSizePerRow * state.b()).toInt()
		}

		fun computeScrollOffset(
			state: r1_2,
			layoutManager: r5.s0_2,
			startChild: View?,
			endChild: View?,
			lm: r5.f1_2,
			smoothScrollbarEnabled: Boolean,
			isLayoutRtl: Boolean
		): Int {
			if (lm.H() == 0 || state.b() == 0 || startChild == null || endChild == null) {
				return 0
			}
			val minPosition = Math.min(
				r5.f1_2.O(startChild),
				r5.f1_2.O(endChild)
			)
			val maxPosition = Math.max(
				r5.f1_2.O(startChild),
				r5.f1_2.O(endChild)
			)
			// In RTL this counts the items after the last shown position. With b() of 100 and
			// positions 20 to 24 it gives 75, while LTR gives 20.
			val itemsBefore = if (isLayoutRtl) Math.max(
				0,
				state.b() - maxPosition - 1
			) else Math.max(0, minPosition)
			if (!smoothScrollbarEnabled) {
				return itemsBefore
			}
			val laidOutArea = Math.abs(layoutManager.d(endChild) - layoutManager.f(startChild))
			val laidOutRange = Math.abs(r5.f1_2.O(startChild) - r5.f1_2.O(endChild)) + 1
			// Smooth mode converts that count with the same per-item average and adds j() −
			// f(startChild).
			return Math.round(
				itemsBefore * (laidOutArea / laidOutRange.toFloat()) + (layoutManager.j() - layoutManager.f(
					startChild
				))
			)
		}

		fun countVisibleItems(
			state: r1_2,
			layoutManager: r5.s0_2,
			startChild: View?,
			endChild: View?,
			lm: r5.f1_2,
			fastScrollbarEnabled: Boolean
		): Int {
			if (lm.H() == 0 || state.b() == 0 || startChild == null || endChild == null) {
				return 0
			}
			// Without the fast scrollbar, the extent is the inclusive count of shown positions.
			// Otherwise the span is capped at k().
			if (!fastScrollbarEnabled) {
				return Math.abs(r5.f1_2.O(startChild) - r5.f1_2.O(endChild)) + 1
			}
			val extremaSpan = layoutManager.d(endChild) - layoutManager.f(startChild)
			return Math.min(layoutManager.k(), extremaSpan)
		}

		fun isBlogPostUrl(url: String?): Boolean {
			if (url == null || url.isEmpty()) return false

			// There is no domain check here, so a URISyntaxException from a malformed URL reaches
			// the caller.
			val uri = URI(url)
			val host = uri.getHost()
			val fullRegex = "https://$host/(pages|workspaces)/.*/apps/blog/.*"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		fun isBlogPostViewUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			// matches needs the whole string. The parts between the fixed segments may be empty or
			// contain further slashes.
			val fullRegex = "https://$host/(pages|workspaces)/(.*)\\/apps\\/blog\\/(.*)\\/view\\/(.*)"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		fun isBlogViewUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			// Accepts workspaces only, with lowercase slugs. The trailing lazy .*? still lets
			// matches accept any tail.
			val fullRegex = "https://$host/workspaces\\/([a-z0-9\\-]*)\\/?(apps\\/blog\\/([a-z0-9\\-]*))\\/view\\/([a-z0-9\\-]*).*?"

			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		fun isFileUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/files\\/([a-z0-9\\-]*)\\/([a-z0-9\\-]*)\\/?(.*)?"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		fun isFileLibraryUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/file-library\\/([a-z0-9\\-]*))\\/?(.*)?"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		fun isFileLibraryPostUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/pages/([a-z0-9\\-]*)\\/?(apps\\/file-library\\/([a-z0-9\\-]*))\\/?(.*)?"

			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		fun isWorkspaceTimelineUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			// The app part is optional, but nothing may follow the app slug. ".../workspaces/t/"
			// matches; ".../workspaces/t/apps/blog/b/" does not.
			val fullRegex = "https://$host\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/(timeline|blog)\\/([a-z0-9\\-]*))?"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		fun isPageTimelineUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/pages/([a-z0-9\\-]*)\\/?(apps\\/(timeline|blog)\\/([a-z0-9\\-]*))?"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		fun isTimelineItemUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/timeline\\/item\\/(.*)"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		fun isHomeUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host/home/.*$"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		fun requireArgument(message: String?, condition: Boolean) {
			if (condition) return
			throw IllegalArgumentException(message.toString())
		}

		fun checkArgument(condition: Boolean) {
			if (!condition) {
				throw IllegalArgumentException()
			}
		}

		fun checkState(message: String?, condition: Boolean) {
			if (condition) return
			throw IllegalStateException(message)
		}

		fun createRevealAnimator(
			toolbar: Toolbar,
			x: Int,
			y: Int,
			startRadius: Float,
			endRadius: Float
		): Animator
		{
			// Throws IllegalArgumentException unless the toolbar's direct parent is an al.a_2.
			if (!(toolbar.parent is al.a_2)) throw IllegalArgumentException("Parent must be instance of RevealViewGroup")
			val revealViewGroup: al.a_2 = toolbar.parent as al.a_2
			revealViewGroup.viewRevealManager.javaClass
			val revealAnimation = ViewAnimationUtils.createCircularReveal(
				toolbar, x, y, startRadius, endRadius
			)
			return revealAnimation
		}

		fun isContentUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host/(pages|workspaces)/.*/apps/content/.*"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		fun dispatchKeyEventForWindow(
			component: n4.m_2?,
			root: View?,
			callback: Window.Callback?,
			event: KeyEvent
		): Boolean {
			if (component == null) {
				return false
			}
			// From API 28 the event goes to component.d directly.
			return if (Build.VERSION.SDK_INT >= 28) {
				component.d(event)
			} else if (callback is Activity) {
				val activity = callback
				// onUserInteraction runs before anything else, as in Activity's own key dispatch.
				activity.onUserInteraction()
				val window = activity.window
				if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
					val actionBar = activity.actionBar
					if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
						// The reflective lookup runs at most once per process. The flag is set
						// even when the method is missing, so a failed lookup is not retried.
						if (!menuMethodLookedUp) {
							try {
								onMenuKeyEventMethod = actionBar.javaClass
									.getMethod("onMenuKeyEvent", KeyEvent::class.java)
							} catch (e: NoSuchMethodException) {
								// the action bar has no such method; dispatch normally
							}
							menuMethodLookedUp = true
						}
						onMenuKeyEventMethod?.let { method ->
							try {
								val result = method.invoke(actionBar, event)
								// Only an explicit true from onMenuKeyEvent consumes the event. A
								// false or null result, or a reflective failure, falls through to
								// the window.
								if (result != null && result as Boolean) {
									return true
								}
							} catch (e: IllegalAccessException) {
								// ignored; dispatch normally
							} catch (e: InvocationTargetException) {
								// ignored; dispatch normally
							}
						}
					}
				}
				// Evaluation short-circuits in this order: the window first, then b1_2.b on the
				// decor view, then the KeyEvent's own dispatch to the activity.
				window.superDispatchKeyEvent(event) ||
					b1_2.b(window.decorView, event) ||
					event.dispatch(
						activity, window.decorView?.keyDispatcherState,
						activity
					)
			} else if (callback is Dialog) {
				val dialog = callback
				// Dialog's private listener field is looked up once and cached. If the field is
				// absent, no listener is consulted.
				if (!onKeyListenerLookedUp) {
					try {
						onKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
						onKeyListenerField!!.isAccessible = true
					} catch (e: NoSuchFieldException) {
						// the field is missing; no key listener is consulted
					}
					onKeyListenerLookedUp = true
				}
				val field = onKeyListenerField
				val listener: DialogInterface.OnKeyListener? = if (field != null) {
					try {
						field.get(dialog) as DialogInterface.OnKeyListener?
					} catch (e: IllegalAccessException) {
						null
					}
				} else {
					null
				}
				// A listener returning true consumes the event before the window sees it.
				if (listener != null && listener.onKey(dialog, event.keyCode, event)) {
					true
				} else {
					// Throws if the dialog has no window.
					val window = dialog.window!!
					window.superDispatchKeyEvent(event)
						|| b1_2.b(window.decorView, event)
						|| event.dispatch(
						dialog, window.decorView?.keyDispatcherState,
						dialog
					)
				}
			} else {
				// For other callbacks the root view goes first. component.d runs only when root is
				// null or does not consume the event.
				root?.let { b1_2.b(it, event) } == true || component.d(event)
			}
		}

		fun isEventUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host/events(/([a-z0-9\\-]+)/?)?(.*)?"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		fun isProfileUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			// Only an optional "activity" or "info" may follow the slug, and uppercase letters in
			// the slug fail.
			val fullRegex = "https://$host\\/profile\\/([a-z0-9\\-]*)\\/?(activity|info)?"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.matches(url)
			return matchEntireValue
		}

		/** A page link: the page itself, or one of its apps ("/pages/<slug>/apps/<key>/<app>"). */
		fun isCommunityUrl(url: String?, domain: String): Boolean = isSenderUrl(url, domain, "pages")

		/** A workspace link: the workspace itself, or one of its apps. */
		fun isJoinCommunityUrl(url: String?, domain: String): Boolean = isSenderUrl(url, domain, "workspaces")

		private fun isSenderUrl(url: String?, domain: String, senderPath: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/$senderPath\\/([a-z0-9\\-]+)\\/?(apps\\/([a-z0-9\\-]+)\\/([a-z0-9\\-]+)\\/?)?"
			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		/** A link to an app of a sender or of the domain: it names the app after "/apps/<key>/". */
		fun isScreenUrl(url: String?): Boolean {
			if (url.isNullOrEmpty()) return false
			return screenPattern.containsMatchIn(url)
		}

		/** An app of the domain itself, with no page or workspace before it. */
		fun isSimpleScreenUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/apps\\/([a-z0-9\\-]+)\\/([a-z0-9\\-]+)\\/?(.*)?"
			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		/** The app's slug after "/apps/<key>/", or "" when the link names no app. */
		fun screenNameFromUrl(url: String?): String {
			if (url.isNullOrEmpty()) return ""
			val match = screenPattern.find(url) ?: return ""
			return match.groupValues[2]
		}

		/** The slug of the page or workspace the link belongs to, or "" for a link of the domain. */
		fun screenParamsFromUrl(url: String?): String {
			if (url.isNullOrEmpty()) return ""
			val match = "/(pages|workspaces)/([a-z0-9\\-]+)".toRegex().find(url) ?: return ""
			return match.groupValues[2]
		}

		private val screenPattern = "/apps/([a-z0-9\\-]+)/([a-z0-9\\-]+)".toRegex()

		/**
		 * A login link that asks for the user's token: it carries the "{secret}" placeholder, which
		 * is filled in before the link opens.
		 */
		fun isJwtLoginUrl(url: String?, domain: String): Boolean {
			if (url.isNullOrEmpty()) return false
			return url.contains("{secret}")
		}

		fun isFlashAvailable(characteristics: r.i0_2): Boolean {
			var available: Boolean?
			try {
				val key = CameraCharacteristics.FLASH_INFO_AVAILABLE
				available = characteristics.a.a(key) as Boolean?
			} catch (e: BufferUnderflowException) {
				if (u.j_2.a(u.o_2::class.java) != null) {
					c1_2.I(
						"FlashAvailability",
						String.format(
							"Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
							Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
						)
					)
				} else {
					c1_2.L(
						"FlashAvailability",
						String.format(
							"Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
							Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
						),
						e
					)
				}
				available = false
			}
			if (available == null) {
				c1_2.u0(
					"FlashAvailability",
					"Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
				)
			}
			return available ?: false
		}
	}
}
