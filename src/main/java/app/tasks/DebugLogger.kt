/*
 * Gathers helpers that the rest of the app calls statically through the companion object: URL
 * tests and slug extraction against a host, Compose runtime plumbing (restart and replaceable
 * groups, remembered state, key hashes, resource colours), key-event dispatch below API 28,
 * RecyclerView scrollbar arithmetic, ConstraintLayout widget grouping, bitmap downscaling, camera
 * checks and jsoup tree walks. Most URL tests first pass the url through hostEquals, which gives
 * false for a foreign host or an unparseable url, and only then build a regex from the url's own
 * host and require a whole-string match. Most slug extractors cut a known prefix, by regex or by
 * its length, and keep the first path segment after it. The only mutable shared state is two
 * look-up flags with their cached Method and Field, which dispatchKeyEventForWindow fills on first
 * use and reads afterwards. The Compose helpers expect a non-null Composer, called during
 * composition so that their group starts and ends pair up.
 */
package app.tasks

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
import androidx.camera.camera2.internal.Camera2CameraCaptureFailure
import androidx.camera.camera2.internal.Camera2CameraCaptureResult
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.camera.core.CameraSelector
import androidx.camera.core.Logger
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.CameraRepository
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.Guideline
import androidx.constraintlayout.core.widgets.HelperWidget
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup
import androidx.core.view.KeyEventDispatcher
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.compose.animation.AnimatedContentScope
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import app.feature.compose.ComposeCalls
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.internal.ClientSettings
import io.codetail.animation.RevealViewGroup
import kotlinx.coroutines.CoroutineScope
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.Elements
import org.jsoup.select.Evaluator
import org.jsoup.select.NodeVisitor

/**
 * Subclasses supply only createDelegate; every other member sits in the companion object, so
 * callers use it without an instance.
 */
abstract class DebugLogger {

	/**
	 * Builds an Api.Client from the Context, Looper and ClientSettings together with an options
	 * object and the connection and connection-failure callbacks, which arrive under the parameter
	 * names cameraSelector, lensFacing and streamSharing.
	 */
	abstract fun createDelegate(
		context: Context,
		looper: Looper,
		settings: ClientSettings,
		cameraSelector: Api.ApiOptions,
		lensFacing: GoogleApiClient.ConnectionCallbacks,
		streamSharing: GoogleApiClient.OnConnectionFailedListener,
	): Api.Client

	companion object {

		@Volatile
		var instance: androidx.arch.core.executor.ArchTaskExecutor? = null

		/**
		 * Read once, when the companion object is first initialised; every later use shares the
		 * executor that ArchTaskExecutor hands out for IO work.
		 */
		val defaultHandler: java.util.concurrent.Executor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor()

		/**
		 * Becomes true after the first reflective look-up of onMenuKeyEvent, whether or not it
		 * found the method, so a missing method is searched for only once; onMenuKeyEventMethod
		 * then holds the result or stays null.
		 */
		var menuMethodLookedUp = false

		var onMenuKeyEventMethod: Method? = null

		/**
		 * The same once-only guard for the reflective look-up of Dialog's mOnKeyListener field,
		 * whose result onKeyListenerField keeps, or null when the field was not found.
		 */
		var onKeyListenerLookedUp = false

		var onKeyListenerField: Field? = null

		/**
		 * From API 30 the caller's attribution tag is copied onto the application context, so work
		 * done through the returned context is still attributed to that tag; on older levels, or
		 * when the caller has no tag, the plain application context comes back.
		 */
		fun getAppContext(context: Context): Context {
			val applicationContext: Context = context.getApplicationContext()
			return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				val attributionTag: String? = context.attributionTag
				if (attributionTag != null) applicationContext.createAttributionContext(attributionTag) else applicationContext
			} else applicationContext
		}

		/**
		 * The first float's raw IEEE bits fill the upper 32 bits and the second's the lower 32;
		 * masking with 0xffffffffL stops a negative int's sign extension from overwriting the
		 * upper half. For example 1.0f and 2.0f (bits 0x3F800000 and 0x40000000) give
		 * 0x3F80000040000000. offset() relies on this layout.
		 */
		fun packFloats(f: Float, f2: Float): Long {
			return java.lang.Float.floatToIntBits(f).toLong() shl 32 or (java.lang.Float.floatToIntBits(f2)
				.toLong() and 0xffffffffL)
		}

		/**
		 * Only reorders the arguments for ComposeCalls.paragraphIntrinsics; nothing is measured or
		 * cached here.
		 */
		fun createParagraphIntrinsics(
			style: TextStyle,
			fontFamilyResolver: FontFamily.Resolver,
			density: Density,
			text: String,
			spanStyles: List<AnnotatedString.Range<SpanStyle>>,
			placeholders: List<AnnotatedString.Range<Placeholder>>
		): ParagraphIntrinsics {
			return ComposeCalls.paragraphIntrinsics(text, style, spanStyles, placeholders, fontFamilyResolver, density)
		}

		/**
		 * Emits one Box-style layout node holding content, following Compose's changed-bit
		 * protocol. In changed and dirty, bit 0 forces recomposition, bits 1-3 describe modifier
		 * and bits 4-6 content: 2 or 16 means unchanged, 4 or 32 changed, 6 or 48 static. Bit 0 of
		 * default means the caller left modifier out, and bit 1 makes content count as static.
		 */
		fun composeLayoutWrapper(
			modifier: Modifier?,
			content: Function3<BoxScope, Composer, Int, Unit>,
			composer: Composer?,
			changed: Int,
			default: Int
		) {
			// The fixed key identifies this restart group in the slot table, so it has to stay the
			// same between compositions.
			val impl = composer!!.startRestartGroup(-2105228848)
			val useDefaultModifier = default and 1
			var dirty: Int
			if (useDefaultModifier != 0) {
				dirty = changed or 6
			} else if (changed and 14 == 0) {
				// When the caller has not already described modifier (bits 1-3 zero), the composer
				// compares it with the value stored last time and records 4 for changed or 2 for
				// unchanged.
				dirty = (if (impl.changed(modifier)) 4 else 2) or changed
			} else {
				dirty = changed
			}
			if (default and 2 != 0) {
				dirty = dirty or 48
			} else if (changed and 112 == 0) {
				dirty = dirty or if (impl.changedInstance(content)) 32 else 16
			}
			var actualModifier = modifier
			// Skips only when the masked bits equal 18: modifier and content both unchanged (2 and
			// 16 set, 8 and 64 clear), bit 0 clear and the composer able to skip. With default 1
			// and changed 0, dirty starts at 6; an unchanged content adds 16, and 22 and 91 gives
			// 18.
			if ((dirty and 91) == 18 && impl.skipping) {
				impl.skipToGroupEnd()
			} else {
				// An omitted modifier becomes the empty Modifier only on this path; the skip path
				// leaves actualModifier as it was passed.
				if (useDefaultModifier != 0) actualModifier = Modifier
				val measurePolicy = ComposeCalls.boxMeasurePolicy()
				impl.startReplaceableGroup(-1323940314)
				val compositeKeyHash = getComposerCount(impl)
				val localMap = impl.currentCompositionLocalMap
				val factory = ComposeCalls.nodeConstructor()
				@Suppress("UNCHECKED_CAST")
				val skippable = ComposeCalls.modifierMaterializerOf(actualModifier ?: Modifier) as Function3<Any?, Composer, Int, Unit>
				// Moves content's three bits into bits 10-12 and sets the low bits to 6; the
				// modifier's bits land above the 0x1c00 mask and drop out. With dirty 22 the value
				// is 1030, so content later receives 1030 shr 9 and 14 = 2, the unchanged code.
				val flags = (dirty shr 3 and 14 or (dirty shl 3 and 112)) shl 9 and 0x1c00 or 6
				// Runs before any node is started, so an unsuitable composition fails with
				// IllegalStateException("Invalid applier") and no node is left open.
				if (impl.applier !is Applier<*>) {
					throwInvalidApplier()
				}
				impl.startReusableNode()
				// inserting is true on the first composition of this slot, when the node has to be
				// made by the factory; on recomposition the node already there is reused.
				if (impl.inserting) {
					impl.createNode(factory)
				} else {
					impl.useNode()
				}
				// apply stores each value on the node through the given setter; the measure policy
				// and the current composition locals are pushed on every pass.
				impl.apply(measurePolicy, ComposeCalls.setMeasurePolicy())
				impl.apply(localMap, ComposeCalls.setResolvedCompositionLocals())
				val setCompositeKeyHash = ComposeCalls.setCompositeKeyHash()
				// The key hash is remembered in a slot and written to the node only on insertion
				// or when it differs from the stored one, so an unchanged recomposition skips that
				// update.
				if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
					impl.updateRememberedValue(compositeKeyHash)
					impl.apply(compositeKeyHash, setCompositeKeyHash)
				}
				skippable.invoke(SkippableUpdater<Any?>(impl), impl, flags shr 3 and 0x70)
				// Groups close in reverse order of opening: the content group, then the node, then
				// the outer replaceable group; a missing end call would leave the slot table
				// unbalanced.
				impl.startReplaceableGroup(2058660585)
				content.invoke(ComposeCalls.boxScope(), impl, flags shr 9 and 14)
				impl.endReplaceableGroup()
				impl.endNode()
				impl.endReplaceableGroup()
			}
			// endRestartGroup returns a scope only when something read in this group can
			// invalidate it; the lambda then reruns this function with the modifier in use after
			// defaulting and with bit 0 of changed set, passed through
			// ComposeCalls.updateChangedFlags.
			val scope = impl.endRestartGroup()
			if (scope != null) {
				val recomposeModifier = actualModifier
				scope.updateScope { c, _ -> composeLayoutWrapper(recomposeModifier, content, c, ComposeCalls.updateChangedFlags(changed or 1), default) }
			}
		}

		fun getContentSlug(url: String?): String {
			if (url.isNullOrEmpty()) return ""
			val slug: String
			val uri = URI(url)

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
		fun intersectRange(l1: TextRange, l2: TextRange): TextRange {
			var start: Int = l1.start
			var end: Int = l1.end
			// Here start is the range's start and end its end. When the ranges do
			// not overlap, l1 moves only if it lies after l2, and then by l2's length. For
			// example, l1 = 10..15 with l2 = 2..5 becomes 7..12. A range ending at or before l2's
			// start stays put.
			if (l2.start >= l1.end || l1.start >= l2.end) {
				if (end > l2.start) {
					val d = l2.end - l2.start
					start -= d
					end -= d
				}
			} else if (l2.start <= l1.start && l1.end <= l2.end) {
				// l1 lies wholly inside l2, so it collapses to an empty range at l2's start: l1 =
				// 3..4 with l2 = 2..5 gives 2..2.
				start = l2.start
				end = start
			} else if (l1.start <= l2.start && l2.end <= l1.end) {
				// l2 lies wholly inside l1, so only the end moves back by l2's length: l1 = 0..10
				// with l2 = 2..5 gives 0..7.
				end -= l2.end - l2.start
			} else if (start < l2.end && l2.start <= start) {
				// l1 starts inside l2 and runs past it: the start snaps to l2's start and the end
				// moves back by l2's length, so l1 = 3..8 with l2 = 2..5 gives 2..5.
				val d2 = l2.end - l2.start
				start = l2.start
				end -= d2
			} else {
				// The remaining case, l1 ending inside l2, is cut at l2's start: l1 = 0..4 with l2
				// = 2..6 gives 0..2.
				end = l2.start
			}
			return TextRange(start, end)
		}

		/**
		 * && binds tighter than ||, so each 4 needs its partner: actionFlag 4 counts only with
		 * pointerFlag 2 and eventFlag 4 only with button 2, while 1 and 2 count alone. For example
		 * actionFlag 4, pointerFlag 1 and eventFlag 0 give false.
		 */
		fun hasPointerFlag(pointerFlag: Int, button: Int, actionFlag: Int, eventFlag: Int): Boolean {
			return actionFlag == 1 || actionFlag == 2 || actionFlag == 4 && pointerFlag == 2 || eventFlag == 1 || eventFlag == 2 || eventFlag == 4 && button == 2
		}

		/**
		 * Starts from getAppContext's result and peels ContextWrapper layers through
		 * getBaseContext until one is an Application. From API 30 the wrapper's attribution tag is
		 * re-applied to the base it steps to. A chain ending in a Context that is not a
		 * ContextWrapper gives null.
		 */
		fun findApplication(context: Context): Application? {
			var context: Context = getAppContext(context)
			while (context is ContextWrapper) {
				if (context is Application) {
					return context
				}
				val baseContext: ContextWrapper = context
				context = baseContext.getBaseContext()
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					val attributionTag: String? = baseContext.attributionTag
					if (attributionTag != null) {
						context = context.createAttributionContext(attributionTag)
					}
				}
			}
			return null
		}

		/**
		 * A null selector checks both cameras; a selector whose lensFacing is 1 checks only
		 * DEFAULT_BACK_CAMERA and one with 0 only DEFAULT_FRONT_CAMERA, each only if the package
		 * manager reports the matching camera feature. A selector without lens facing, or whose
		 * getter throws IllegalStateException, skips the check after logging.
		 */
		@Throws(CameraIdListIncorrectException::class)
		fun verifyCameraLensFacing(
			context: Context,
			cameraRepository: CameraRepository,
			availableCamerasSelector: CameraSelector?
		) {
			var lensFacing: Int?
			if (availableCamerasSelector != null) {
				try {
					lensFacing = availableCamerasSelector.lensFacing
					if (lensFacing == null) {
						Logger.w(
							"CameraValidator",
							"No lens facing info in the availableCamerasSelector, don't verify the camera lens facing."
						)
						return
					}
				} catch (e: IllegalStateException) {
					Logger.e(
						"CameraValidator",
						"Cannot get lens facing from the availableCamerasSelector don't verify the camera lens facing.",
						e
					)
					return
				}
			} else {
				lensFacing = null
			}
			Logger.d("CameraValidator", "Verifying camera lens facing on " + Build.DEVICE + ", lensFacingInteger: " + lensFacing)
			val packageManager = context.packageManager
			try {
				if (packageManager.hasSystemFeature("android.hardware.camera") && (availableCamerasSelector == null || lensFacing == 1)) {
					CameraSelector.DEFAULT_BACK_CAMERA.select(cameraRepository.cameras)
				}
				if (packageManager.hasSystemFeature("android.hardware.camera.front")
					&& (availableCamerasSelector == null || lensFacing == 0)
				) {
					CameraSelector.DEFAULT_FRONT_CAMERA.select(cameraRepository.cameras)
				}
			} catch (e: IllegalArgumentException) {
				// select throws IllegalArgumentException when no camera in the repository matches;
				// that is logged here and rethrown as CameraIdListIncorrectException carrying the
				// number of cameras found.
				Logger.e("CameraValidator", "Camera LensFacing verification failed, existing cameras: " + cameraRepository.cameras)
				throw CameraIdListIncorrectException("Expected camera missing from device.", cameraRepository.cameras.size, e)
			}
		}

		fun getCaptureFailure(failure: CameraCaptureFailure?): CaptureFailure? {
			if (failure is Camera2CameraCaptureFailure) {
				return null
			}
			return null
		}

		/**
		 * Only a Camera2CameraCaptureResult wraps a framework CaptureResult; any other
		 * implementation, or null, gives null.
		 */
		fun getCaptureResult(result: CameraCaptureResult?): CaptureResult? {
			if (result is Camera2CameraCaptureResult) {
				return result.captureResult
			}
			return null
		}

		/**
		 * Stores owner under R.id.view_tree_view_model_store_owner, the tag that
		 * findViewTreeViewModelStoreOwner reads while climbing; null clears it.
		 */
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

		/**
		 * False as soon as width or height is infinite or NaN; both have to be finite for true.
		 */
		fun isFiniteSize(l1: Size): Boolean {
			val f1 = l1.width
			if (java.lang.Float.isInfinite(f1) || java.lang.Float.isNaN(
					f1
				)
			) return false

			val f = l1.height
			if (java.lang.Float.isInfinite(f) || java.lang.Float.isNaN(
					f
				)
			) return false
			return true
		}

		/**
		 * Compares with Size.Unspecified by value, so any real size, even Size.Zero, counts as
		 * specified.
		 */
		fun isSpecified(l1: Size): Boolean {
			return l1 != Size.Unspecified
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

		/**
		 * The same computation as getSpaceSlug; parseBlogPostUrl uses this one for the space part
		 * of a NewsItem.
		 */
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

		/**
		 * Like getBlogSlug, after the last /apps/file-library/: .../apps/file-library/docs/f gives
		 * docs.
		 */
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

		/**
		 * Like getBlogSlug, after the last /apps/wiki/: .../apps/wiki/handbook/page gives
		 * handbook.
		 */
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
			val end = if (url.contains("?")) url.indexOfLast { it == '?' } else url.length
			val start = url.lastIndexOf("/", end - 1) + 1
			return url.substring(start, end)
		}

		/**
		 * hostEquals runs first and already rejects empty, unparseable or foreign urls, so the URI
		 * constructor below cannot throw. Slugs allow only lowercase letters, digits and hyphens,
		 * and the trailing .*? lets anything follow the list-view slug.
		 */
		fun isWikiListViewUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()

			val fullRegex = "https://$host\\/(pages|workspaces)\\/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/list\\/view\\/([a-z0-9\\-]*).*?"
			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		/**
		 * getOrElseNullable gives the stored value, or the lambda's null for an absent key, so the
		 * result is null both for a missing key and for a key stored with null.
		 */
		fun getOrDefaultValue(
			holder: SemanticsConfiguration,
			key: SemanticsPropertyKey<Any?>
		): Any? {
			val defaultValue: () -> Any? = { null }
			val value = holder.getOrElseNullable(key, defaultValue)
			return value ?: defaultValue.invoke()
		}

		/**
		 * traverseTree visits root and every descendant in document order, so matching Elements,
		 * root included, are collected in that order; text and other non-Element nodes are passed
		 * over.
		 */
		fun collectTree(root: Element, addChild: Evaluator): Elements {
			val tree = Elements()
			traverseTree({ node, _ -> if (node is Element && addChild.matches(root, node)) tree.add(node) }, root)
			return tree
		}

		// The names the compiled Compose code in the Java files calls these helpers by.

		/** Emitting a node into a composition whose applier isn't a UI applier. */
		@JvmStatic
		fun invalidApplier(): Nothing = throwInvalidApplier()

		@JvmStatic
		fun reportInvalidApplier(): Nothing = throwInvalidApplier()

		@JvmStatic
		fun fail(): Nothing = throwInvalidApplier()

		/** The compound key hash of the group being composed. */
		@JvmStatic
		fun currentKeyHash(composer: Composer?): Int = getComposerCount(composer)

		@JvmStatic
		fun currentHash(composer: Composer?): Int = getComposerCount(composer)

		@JvmStatic
		fun compositeKeyHash(composer: Composer?): Int = getComposerCount(composer)

		@JvmStatic
		fun currentCompositeKeyHash(composer: Composer?): Int = getComposerCount(composer)

		/** A colour resource as the packed value of a Compose Color. */
		@JvmStatic
		fun colorOf(id: Int, composer: Composer?): Long = readResourceColor(id, composer)

		@JvmStatic
		fun resolveColor(id: Int, composer: Composer?): Long = readResourceColor(id, composer)

		@JvmStatic
		fun colorResource(id: Int, composer: Composer?): Long = readResourceColor(id, composer)

		/** An Offset's packed value from its two coordinates. */
		@JvmStatic
		fun offset(x: Float, y: Float): Long = packFloats(x, y)

		/** The changed flags a restarting composable passes on to its own recomposition. */
		@JvmStatic
		fun updateChangedFlags(flags: Int): Int = ComposeCalls.updateChangedFlags(flags)

		/**
		 * Typed Nothing, so a call can stand in any expression position and code after it never
		 * runs.
		 */
		fun throwInvalidApplier(): Nothing {
			throw IllegalStateException("Invalid applier")
		}

		/**
		 * The destination is built through the ComposeNavigator held by the builder's provider,
		 * then gets its route before builder.addDestination registers it. Both arguments and
		 * deepLinks are empty here, so the destination gets no arguments or deep links.
		 */
		fun addDestination(
			builder: NavGraphBuilder, route: String,
			content: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>
		) {
			val arguments = emptyList<Any>()
			val deepLinks = emptyList<NavDeepLink>()
			val provider = builder.provider
			val navigator = provider.getNavigator(ComposeNavigator::class.java)
			val destination: NavDestination = ComposeCalls.destination(navigator, content)
			destination.route = route
			val iterator = arguments.iterator()
			if (iterator.hasNext()) {
				iterator.next() as NamedNavArgument
				throw NullPointerException()
			}
			for (link in deepLinks) {
				val deepLink = link
				destination.addDeepLink(deepLink)
			}
			builder.addDestination(destination)
		}

		fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
				// With no window callback and a component that consumes nothing, the dispatcher asks
				// only ViewCompat's unhandled-key manager, kept under the view's tag:
				// the same KeyEvent object seen a second time returns false, so one event is not
				// handled twice (by identity, not by equals), and weak references keep it from
				// holding events or views alive. A key going up releases the view that captured
				// its down event, and that view's listeners run while it is attached. Returns
				// true whenever an entry existed, even if its view is gone.
				return KeyEventDispatcher.dispatchKeyEvent({ false }, view, null, event)
			}
			return false
		}

		/**
		 * Climbs from view through parents while each parent is a View and returns the first owner
		 * found, so the nearest tagged ancestor wins; the sequence is lazy, so the climb stops
		 * there. A non-View parent reached without a match gives null.
		 */
		fun findViewTreeViewModelStoreOwner(view: View): androidx.lifecycle.ViewModelStoreOwner? {
			return generateSequence(
				view
			) { it.parent as? View }.mapNotNull {
				it.getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner
			}.firstOrNull() as androidx.lifecycle.ViewModelStoreOwner?
		}

		/**
		 * Tests bit 15 alone: 0x8000 and 0x18000 give true, 0x7fff gives false.
		 */
		fun hasHighBitSet(value: Int): Boolean {
			return value and 0x8000 != 0
		}

		/**
		 * Exact values only: 0, 15, 255 and 33023 always pass, 32768 only from API 30, 32783 on
		 * every level except 28 and 29; any other value fails.
		 */
		fun isAllowedFlagCombination(flags: Int): Boolean {
			return when (flags) {
				15, 255, 33023, 0 -> true
				32768 -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
				32783 -> Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
				else -> false
			}
		}

		/**
		 * With no MetricAffectingSpan change inside start..end, the text is measured in one call.
		 * Otherwise each run between span transitions is measured with a copy of paint updated by
		 * the spans over it; widths add up in right while top and bottom keep the extremes, so
		 * left stays 0. Runs 40 and 25 pixels wide give right 65.
		 */
		fun measureTextBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
			// Searching from start - 1 lets a span that begins exactly at start, even one running
			// to end, count as a transition instead of sending the text down the single-call path.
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
					// tempPaint is reset from paint for each run, so one run's span changes do not
					// carry into the next.
					tempPaint.set(paint)
					for (it in spans) {
						// Zero-length spans are skipped, so they never change the measuring paint.
						if (text.getSpanStart(it) == text.getSpanEnd(it)) {
							continue
						}
						it.updateMeasureState(tempPaint)
					}

					// From API 29 the CharSequence overload is used; earlier levels measure a
					// String copy, as that overload is not there.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						tempPaint.getTextBounds(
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
					bounds.right += tempRect.width()
					bounds.top = kotlin.math.min(bounds.top, tempRect.top)
					bounds.bottom = kotlin.math.max(bounds.bottom, tempRect.bottom)
					offset = newOffset
				}
				return bounds
			}
			val bounds = Rect()
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				paint.getTextBounds(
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

		/**
		 * compoundKeyHash of the group being composed; a null composer throws NullPointerException
		 * at the !!.
		 */
		@OptIn(androidx.compose.runtime.InternalComposeApi::class)
		fun getComposerCount(composer: Composer?): Int {
			return composer!!.compoundKeyHash
		}

		fun parseBlogPostUrl(url: String?): NewsItem {
			if (url.isNullOrEmpty()) return NewsItem("", "", "")
			val uri = URI(url)
			val host: String = uri.getHost()
			val slug = url.substring(url.lastIndexOf('/') + 1).substringBefore("#")
			val baseUrl = "https://$host"
			val fullRegex = "$baseUrl/(pages|workspaces)/(.*)/apps/blog/"
			val pattern = fullRegex.toRegex()
			val matchEntireValue = pattern.find(url, 0)
			val appSlug = url.substring(matchEntireValue?.value?.length ?: 0, url.lastIndexOf("/view"))
			val spaceSlug = getSpaceIdentifier(url)
			return NewsItem(slug, appSlug, spaceSlug)
		}

		/**
		 * Reads the Context from LocalContext through the composer, resolves the colour with it
		 * and returns the packed Compose Color; an ARGB int such as 0xFF112233 becomes
		 * 0xFF11223300000000.
		 */
		@OptIn(androidx.compose.runtime.InternalComposeApi::class)
		fun readResourceColor(id: Int, composer: Composer?): Long {
			val context = composer!!.consume(LocalContext)
			return Color(context.getColor(id)).value.toLong()
		}

		/**
		 * Both bounds are inclusive. Locale.US keeps the digits ASCII on any device: value 11 with
		 * range 0 to 10 gives "x is out of range of [0, 10] (too high)", and a null valueName
		 * prints as null.
		 */
		fun checkInRange(value: Int, start: Int, end: Int, valueName: String?) {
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

		/**
		 * A half-open range where end may equal size and start may equal end (empty). Bounds are
		 * checked before order, so start -1 gives IndexOutOfBoundsException and start 5 with end 3
		 * in size 10 gives IllegalArgumentException.
		 */
		fun checkRangeBounds(start: Int, end: Int, size: Int) {
			if (start < 0 || end > size) {
				throw IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
			}
			if (start > end) {
				throw IllegalArgumentException("fromIndex: $start > toIndex: $end")
			}
		}

		/**
		 * Valid indices are 0 to size - 1, so for size 0 every index throws.
		 */
		fun checkElementIndex(index: Int, size: Int) {
			if (index < 0 || index >= size) {
				throw IndexOutOfBoundsException("index: $index, size: $size")
			}
		}

		/**
		 * Unlike checkElementIndex, index may equal size, the position just past the last element.
		 */
		fun checkPositionIndex(index: Int, size: Int) {
			if (index < 0 || index > size) {
				throw IndexOutOfBoundsException("index: $index, size: $size")
			}
		}

		fun rememberLazyListState(composer: Composer?): SaveableStateHolder {
			// The saveable state holder, kept by rememberSaveable with the parent registry of
			// the composition.
			val holder = ComposeCalls.rememberSaveableStateHolder(composer!!)
			return holder
		}

		fun isWikiUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/?(.*)?"
			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		/**
		 * The same test for /pages/ links.
		 */
		fun isWikiPageUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/pages/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/?(.*)?"
			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		/**
		 * An exact, case-sensitive comparison of the URI's host with domain, so a subdomain or
		 * different letter case gives false. A url that URI cannot parse, or one without a host,
		 * also gives false instead of throwing.
		 */
		fun hostEquals(url: String?, domain: String): Boolean {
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
			// Per group, the pair (bit 2, bit 1) becomes 01 when it was 10 and is otherwise kept,
			// while bit 0 of each group and bits 30-31 are copied as they are. So 4 becomes 2, and
			// 2 and 6 stay.
			val low = 0x12492492 and bits
			val high = 0x24924924 and bits
			return bits and 0xc9249249.toInt() or (high shr 1 or low) or (low shl 1 and high)
		}

		/**
		 * Zero passes; only a negative value throws, with no message.
		 */
		fun requireNonNegative(value: Int) {
			if (value < 0) {
				throw IllegalArgumentException()
			}
		}

		/**
		 * The fixed-key replaceable group keeps the context holder's slot at the same place on
		 * every pass, so buildContext finds the holder it stored before.
		 */
		@OptIn(androidx.compose.runtime.InternalComposeApi::class)
		fun rememberSaveableScope(composer: Composer?): CompositionContext {
			val impl = composer!!
			impl.startReplaceableGroup(-1165786124)
			// buildContext reuses the context holder already in the slot, creating and storing one
			// only when the slot holds something else, and writes the current composition locals
			// into it on every call.
			val context = impl.buildContext()
			impl.endReplaceableGroup()
			return context
		}

		/**
		 * Returns a remembered MutableState that starts false and that a launched collector keeps
		 * in step with source's focus interactions. The state object survives recompositions
		 * because it is created only while its slot still holds Composer.Empty.
		 */
		fun rememberBooleanState(
			source: InteractionSource,
			composer: Composer?,
			changed: Int
		): MutableState<Boolean> {
			val impl = composer!!
			impl.startReplaceableGroup(-1805515472)
			impl.startReplaceableGroup(-492369756)
			var cached = impl.rememberedValue()
			val empty = Composer.Empty
			if (cached == empty) {
				cached = mutableStateOf(false)
				impl.updateRememberedValue(cached)
			}
			impl.endReplaceableGroup()
			@Suppress("UNCHECKED_CAST")
			val boo = cached as MutableState<Boolean>
			impl.startReplaceableGroup(511388516)
			// or, not ||, so both changed calls run on every pass; each records its argument in
			// its own slot, and skipping one would shift the slots read after it.
			val invalid = impl.changed(source) or impl.changed(boo)
			var effect = impl.rememberedValue()
			// A new collector is stored on the first composition, or when source or the state
			// object differs from last time.
			if (invalid || effect == empty) {
				// Collects the source's interactions: a Focus not yet matched by its Unfocus keeps
				// the state true.
				effect = focusCollector(source, boo)
				impl.updateRememberedValue(effect)
			}
			impl.endReplaceableGroup()
			ComposeCalls.launchedEffect(source, effect as Function2<*, *, *>, impl)
			impl.endReplaceableGroup()
			return boo
		}

		// collectIsFocusedAsState's effect: the Focus interactions not yet ended by their Unfocus
		// are kept, and the state tells whether any is left.
		private fun focusCollector(
			source: InteractionSource,
			focused: MutableState<Boolean>
		): suspend CoroutineScope.() -> Unit = {
			val focusInteractions = mutableListOf<FocusInteraction.Focus>()
			source.interactions.collect { interaction ->
				when (interaction) {
					is FocusInteraction.Focus -> focusInteractions.add(interaction)
					is FocusInteraction.Unfocus -> focusInteractions.remove(interaction.focus)
				}
				// Written after every interaction, including ones of other types; a mutableStateOf
				// state with the default structural policy does not notify readers when the value
				// stays the same.
				focused.value = focusInteractions.isNotEmpty()
			}
		}

		/**
		 * Linear: fraction 0 gives start, 1 gives stop, and values outside 0 to 1 extrapolate.
		 * lerp(10f, 20f, 0.25f) gives 12.5.
		 */
		fun lerp(start: Float, stop: Float, fraction: Float): Float {
			return start * (1 - fraction) + stop * fraction
		}

		/**
		 * A null message still throws NullPointerException, with the text "null".
		 */
		fun requireNonNull(value: Any?, message: String?) {
			if (value == null) {
				throw NullPointerException(message.toString())
			}
		}

		/**
		 * Walks without recursion. depth rises by one on each step into the first child and falls
		 * by one on each step to the parent. visitor.head runs when a node is reached and
		 * visitor.tail when the walk leaves it. The loop ends once visitor.tail has run for root.
		 */
		fun traverseTree(visitor: NodeVisitor, root: Node) {
			var node: Node? = root
			var depth = 0
			while (node != null) {
				visitor.head(node, depth)
				if (node.childNodeSize() > 0) {
					node = node.childNode(0)
					++depth
				} else {
					// Climbs while nextSibling() is null, calling visitor.tail for each node left.
					// Reaching depth 0 stops the climb even if nextSibling() is not null there.
					while (node!!.nextSibling() == null && depth > 0) {
						visitor.tail(node, depth)
						node = node.parentNode()
						--depth
					}
					visitor.tail(node, depth)
					// Only root can be at depth 0, so this ends the walk there and root's own
					// siblings are never visited; a childless root gets head and tail once each.
					if (node === root) {
						break
					}
					// Reached only after the climb stopped on a node with a non-null next sibling,
					// since depth 0 means root, which breaks above.
					node = node.nextSibling()
				}
			}
		}

		/**
		 * Resolves attr against the Animation_Activity style and returns its resource id, or -1
		 * when that style does not set it. The TypedArray is recycled after the read, as these
		 * pooled arrays require.
		 */
		fun getResourceIdFromAttr(context: Context, attr: Int): Int {
			val array =
				context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
			val attributeResourceId = array.getResourceId(0, -1)
			array.recycle()
			return attributeResourceId
		}

		fun assignWidgetGroup(
			widget: ConstraintWidget,
			orientation: Int,
			groups: ArrayList<WidgetGroup>,
			group: WidgetGroup?
		): WidgetGroup {
			var group = group
			// Orientation 0 reads and writes horizontalGroup, any other value verticalGroup; -1 means no group yet.
			val groupId = if (orientation == 0) widget.horizontalGroup else widget.verticalGroup
			// The widget already belongs to another group: the passed group, if any, is merged
			// into that group with moveTo and removed from groups. If no listed group has that id,
			// group stays as passed.
			if (groupId != -1 && (group == null || groupId != group.id)) {
				for (i in 0 until groups.size) {
					val candidate = groups[i]
					if (candidate.id == groupId) {
						if (group != null) {
							group.moveTo(orientation, candidate)
							groups.remove(group)
						}
						group = candidate
						break
					}
				}
			} else if (groupId != -1) {
				// Here groupId equals group.id, so the widget is already in this group and nothing
				// changes.
				return group!!
			}
			if (group == null) {
				// For a HelperWidget without a group, the first child tagged for this orientation
				// decides which existing group is joined.
				if (widget is HelperWidget) {
					var childGroupId = -1
					for (i in 0 until widget.mWidgetsCount) {
						val child = widget.mWidgets[i]
						if (orientation == 0 && child.horizontalGroup != -1) {
							childGroupId = child.horizontalGroup
							break
						}
						if (orientation == 1 && child.verticalGroup != -1) {
							childGroupId = child.verticalGroup
							break
						}
					}
					if (childGroupId != -1) {
						for (i in 0 until groups.size) {
							val candidate = groups[i]
							if (candidate.id == childGroupId) {
								group = candidate
								break
							}
						}
					}
				}
				if (group == null) {
					group = WidgetGroup(orientation)
				}
				groups.add(group)
			}
			// add puts the widget in the group unless it is there already.
			val added: Boolean = group.add(widget)
			// Only a newly added widget passes the group on through the findDependents calls below, so a widget
			// reached again does not pass it on a second time.
			if (added) {
				if (widget is Guideline) {
					// For a Guideline the anchor is followed with the other orientation index:
					// orientation 0 passes 1 and any other passes 0.
					widget.anchor.findDependents(if (widget.orientation == 0) 1 else 0, groups, group)
				}
				// Written before the anchors are followed, so during those calls the widget's
				// horizontalGroup or verticalGroup already names this group.
				val id = group.id
				if (orientation == 0) {
					widget.horizontalGroup = id
					widget.mLeft.findDependents(orientation, groups, group)
					widget.mRight.findDependents(orientation, groups, group)
				} else {
					widget.verticalGroup = id
					widget.mTop.findDependents(orientation, groups, group)
					widget.mBaseline.findDependents(orientation, groups, group)
					widget.mBottom.findDependents(orientation, groups, group)
				}
				widget.mCenter.findDependents(orientation, groups, group)
			}
			return group
		}

		/**
		 * Scales the image in file to fit inside maxWidth by maxHeight, keeping its aspect ratio
		 * and never enlarging it. The first decode only reads the dimensions; the second decodes
		 * with a power-of-two inSampleSize, and that result is drawn through a scaling matrix into
		 * a bitmap of the exact target size, which is copied and returned.
		 */
		fun decodeScaledBitmap(file: File, maxWidth: Float, maxHeight: Float): Bitmap {
			val options = BitmapFactory.Options()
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
			// An image within both limits keeps its size. Otherwise the limiting side is fitted:
			// 4000 by 3000 into 1000 by 1000 has ratio 1.33, above 1, so width becomes 1000 and
			// height 1000 / 4000 × 3000 = 750.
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
			// Doubles the sample size while both half-dimensions divided by it stay at least the
			// target. For 4000 by 3000 to 1000 by 750 the halves are 2000 and 1500: 1 and 2 pass,
			// 4 fails, so inSampleSize is 4 and the decode is 1000 by 750.
			if (outHeight <= targetHeight && outWidth <= targetWidth) {
				sampleSize = 1
			} else {
				val halfHeight = outHeight / 2
				val halfWidth = outWidth / 2
				sampleSize = 1
				while (halfHeight / sampleSize >= targetHeight && halfWidth / sampleSize >= targetWidth) {
					sampleSize *= 2
				}
			}
			options.inSampleSize = sampleSize
			options.inJustDecodeBounds = false
			if (bitmap != null) {
				val sampledWidth = options.outWidth / sampleSize
				val pixelCount = options.outHeight / sampleSize * sampledWidth
				val config: Bitmap.Config? = bitmap.config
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
			// A 16 KiB scratch buffer for the decoder.
			options.inTempStorage = ByteArray(16384)
			// An OutOfMemoryError here is printed and passed on to the caller.
			try {
				bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
			} catch (e: OutOfMemoryError) {
				e.printStackTrace()
				throw e
			}
			// A failed allocation of the target bitmap is printed and passed on to the caller.
			val scaled: Bitmap? = try {
				Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
			} catch (e: OutOfMemoryError) {
				e.printStackTrace()
				throw e
			}
			val scaledWidth = targetWidth.toFloat()
			// After the sampled decode, options.outWidth and outHeight hold the decoded size, so
			// these factors take it the rest of the way; in the example above both are 1.0.
			val scaleX = scaledWidth / options.outWidth
			val scaledHeight = targetHeight.toFloat()
			val scaleY = scaledHeight / options.outHeight
			val centerX = scaledWidth / 2.0f
			val centerY = scaledHeight / 2.0f
			val matrix = Matrix()
			// The scale is centred on the target's middle and the source is drawn centred on that
			// same point, so after scaling it fills the target exactly.
			matrix.setScale(scaleX, scaleY, centerX, centerY)
			val canvas = Canvas(scaled!!)
			canvas.setMatrix(matrix)
			// If decoding failed, decodeFile returned null and this throws NullPointerException.
			val source = bitmap!!
			canvas.drawBitmap(
				source,
				centerX - source.width / 2,
				centerY - source.height / 2,
				Paint(Paint.FILTER_BITMAP_FLAG)
			)
			// The decoded source is recycled once drawn; the returned bitmap is a copy of scaled
			// made with an identity matrix and filtering on.
			source.recycle()
			return Bitmap.createBitmap(scaled, 0, 0, scaled.width, scaled.height, Matrix(), true)
		}

		fun computeScrollRange(
			state: RecyclerView.State,
			layoutManager: OrientationHelper,
			startChild: View?,
			endChild: View?,
			lm: RecyclerView.LayoutManager,
			fastScrollbarEnabled: Boolean
		): Int {
			// Shared by the three scrollbar helpers: no laid-out children, no items or a missing
			// end child gives 0.
			if (lm.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
				return 0
			}
			// Without the fast scrollbar the range is counted in items instead of pixels.
			if (!fastScrollbarEnabled) {
				return state.itemCount
			}
			// Scales the span of the shown children up to the whole count. A span getDecoratedEnd(endChild) −
			// getDecoratedStart(startChild) of 300 across positions 5 to 9 (5 items) is 60 per item; with itemCount of
			// 100, the range is 6000.
			val laidOutArea = layoutManager.getDecoratedEnd(endChild) - layoutManager.getDecoratedStart(startChild)
			// abs makes the count the same whichever end child has the lower position.
			val firstVisibleChildCount =
				Math.abs(lm.getPosition(startChild) - lm.getPosition(endChild)) + 1
			val avgSizePerRow = laidOutArea.toFloat() / firstVisibleChildCount.toFloat()
			return (avgSizePerRow * state.itemCount).toInt()
		}

		fun computeScrollOffset(
			state: RecyclerView.State,
			layoutManager: OrientationHelper,
			startChild: View?,
			endChild: View?,
			lm: RecyclerView.LayoutManager,
			smoothScrollbarEnabled: Boolean,
			isLayoutRtl: Boolean
		): Int {
			if (lm.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
				return 0
			}
			val minPosition = Math.min(
				lm.getPosition(startChild),
				lm.getPosition(endChild)
			)
			val maxPosition = Math.max(
				lm.getPosition(startChild),
				lm.getPosition(endChild)
			)
			// In RTL this counts the items after the last shown position. With itemCount of 100 and
			// positions 20 to 24 it gives 75, while LTR gives 20.
			val itemsBefore = if (isLayoutRtl) Math.max(
				0,
				state.itemCount - maxPosition - 1
			) else Math.max(0, minPosition)
			// Plain mode reports the offset as a count of items.
			if (!smoothScrollbarEnabled) {
				return itemsBefore
			}
			// Smooth example: 20 items before and 300 pixels over 5 shown items is 60 per item,
			// giving 1200; with startAfterPadding 0 and the start child's decorated start at -30,
			// the result is 1230.
			val laidOutArea = Math.abs(layoutManager.getDecoratedEnd(endChild) - layoutManager.getDecoratedStart(startChild))
			val laidOutRange = Math.abs(lm.getPosition(startChild) - lm.getPosition(endChild)) + 1
			// Smooth mode converts that count with the same per-item average and adds startAfterPadding −
			// getDecoratedStart(startChild).
			return Math.round(
				itemsBefore * (laidOutArea / laidOutRange.toFloat()) + (layoutManager.startAfterPadding - layoutManager.getDecoratedStart(
					startChild
				))
			)
		}

		fun countVisibleItems(
			state: RecyclerView.State,
			layoutManager: OrientationHelper,
			startChild: View?,
			endChild: View?,
			lm: RecyclerView.LayoutManager,
			fastScrollbarEnabled: Boolean
		): Int {
			if (lm.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
				return 0
			}
			// Without the fast scrollbar, the extent is the inclusive count of shown positions.
			// Otherwise the span is capped at totalSpace.
			if (!fastScrollbarEnabled) {
				// Positions 5 to 9 give 5.
				return Math.abs(lm.getPosition(startChild) - lm.getPosition(endChild)) + 1
			}
			val extremaSpan = layoutManager.getDecoratedEnd(endChild) - layoutManager.getDecoratedStart(startChild)
			// A span of 300 pixels with a totalSpace of 250 gives 250.
			return Math.min(layoutManager.totalSpace, extremaSpan)
		}

		/**
		 * Skips hostEquals, so any host passes, since the pattern is built from the url's own
		 * host, and a url that URI cannot parse throws URISyntaxException instead of giving false.
		 */
		fun isBlogPostUrl(url: String?): Boolean {
			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host = uri.getHost()
			val fullRegex = "https://$host/(pages|workspaces)/.*/apps/blog/.*"
			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		/**
		 * Needs a /view/ part after the blog app; pages and workspaces links both pass, and the .*
		 * parts accept any characters.
		 */
		fun isBlogPostViewUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host/(pages|workspaces)/(.*)\\/apps\\/blog\\/(.*)\\/view\\/(.*)"
			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		/**
		 * Workspace links only, with lowercase, digit and hyphen slugs for the workspace, the blog
		 * and the post.
		 */
		fun isBlogViewUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host/workspaces\\/([a-z0-9\\-]*)\\/?(apps\\/blog\\/([a-z0-9\\-]*))\\/view\\/([a-z0-9\\-]*).*?"

			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		/**
		 * Needs two slug segments after /files/; anything may follow them.
		 */
		fun isFileUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/files\\/([a-z0-9\\-]*)\\/([a-z0-9\\-]*)\\/?(.*)?"
			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		/**
		 * Workspace file libraries; isFileLibraryPostUrl tests the /pages/ form.
		 */
		fun isFileLibraryUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/file-library\\/([a-z0-9\\-]*))\\/?(.*)?"
			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		fun isFileLibraryPostUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/pages/([a-z0-9\\-]*)\\/?(apps\\/file-library\\/([a-z0-9\\-]*))\\/?(.*)?"

			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		fun isWorkspaceTimelineUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/(timeline|blog)\\/([a-z0-9\\-]*))?"
			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		fun isPageTimelineUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/pages/([a-z0-9\\-]*)\\/?(apps\\/(timeline|blog)\\/([a-z0-9\\-]*))?"
			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		/**
		 * Any text after /timeline/item/ passes, an empty one included.
		 */
		fun isTimelineItemUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/timeline\\/item\\/(.*)"
			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		fun isHomeUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host/home/.*$"
			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		/**
		 * A false condition throws IllegalArgumentException whose message is message.toString(),
		 * the text "null" for a null message.
		 */
		fun requireArgument(message: String?, condition: Boolean) {
			if (condition) return
			throw IllegalArgumentException(message.toString())
		}

		fun checkArgument(condition: Boolean) {
			if (!condition) {
				throw IllegalArgumentException()
			}
		}

		/**
		 * Unlike requireArgument, a null message is passed on as it is, so the exception carries
		 * no message.
		 */
		@JvmStatic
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
			// Throws IllegalArgumentException unless the toolbar's direct parent is a RevealViewGroup.
			if (!(toolbar.parent is RevealViewGroup)) throw IllegalArgumentException("Parent must be instance of RevealViewGroup")
			val revealViewGroup: RevealViewGroup = toolbar.parent as RevealViewGroup
			revealViewGroup.viewRevealManager.javaClass
			// The circular reveal is centred on x, y in the toolbar's own coordinates and is
			// returned unstarted, for the caller to start.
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
			return pattern.matches(url)
		}

		/**
		 * Dispatches a key event in the place of a window callback. From API 28 it goes straight
		 * to the component; below that, activities and dialogs get their own paths, partly through
		 * reflection, and any other callback tries the root view and then the component.
		 */
		fun dispatchKeyEventForWindow(
			component: KeyEventDispatcher.Component?,
			root: View?,
			callback: Window.Callback?,
			event: KeyEvent
		): Boolean {
			// A null component consumes nothing, so the event is reported as unhandled.
			if (component == null) {
				return false
			}
			// From API 28 the event goes to component.superDispatchKeyEvent directly.
			return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				component.superDispatchKeyEvent(event)
			} else if (callback is Activity) {
				val activity = callback
				// onUserInteraction runs first, for every key event that takes the activity path.
				activity.onUserInteraction()
				val window = activity.window
				if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
					val actionBar = activity.actionBar
					if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
						// The action bar's onMenuKeyEvent is looked up once and then shared by
						// later calls through the companion fields; a true result consumes the
						// menu key, while a missing method or a failed call lets dispatch go on.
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
				// Evaluation short-circuits in this order: the window first, then the unhandled-key listeners on the
				// decor view, then the KeyEvent's own dispatch to the activity.
				window.superDispatchKeyEvent(event) ||
					dispatchUnhandledKeyEvent(window.decorView, event) ||
					event.dispatch(
						activity, window.decorView?.keyDispatcherState,
						activity
					)
			} else if (callback is Dialog) {
				val dialog = callback
				// Dialog's private mOnKeyListener is read through a Field looked up once and made
				// accessible; a failed look-up leaves the field null, and no listener is then
				// consulted.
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
				// A listener returning true consumes the event; otherwise the window, the
				// unhandled-key listeners and KeyEvent.dispatch are tried in that order.
				// dialog.window!! throws NullPointerException for a dialog without a window.
				if (listener != null && listener.onKey(dialog, event.keyCode, event)) {
					true
				} else {
					val window = dialog.window!!
					window.superDispatchKeyEvent(event)
						|| dispatchUnhandledKeyEvent(window.decorView, event)
						|| event.dispatch(
						dialog, window.decorView?.keyDispatcherState,
						dialog
					)
				}
			} else {
				// For other callbacks the root view goes first. component.superDispatchKeyEvent runs only when root is
				// null or does not consume the event.
				root?.let { dispatchUnhandledKeyEvent(it, event) } == true || component.superDispatchKeyEvent(event)
			}
		}

		fun isEventUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host/events(/([a-z0-9\\-]+)/?)?(.*)?"
			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
		}

		fun isProfileUrl(url: String?, domain: String): Boolean {
			if (!hostEquals(url, domain)) return false

			if (url == null || url.isEmpty()) return false

			val uri = URI(url)
			val host: String = uri.getHost()
			val fullRegex = "https://$host\\/profile\\/([a-z0-9\\-]*)\\/?(activity|info)?"
			val pattern = fullRegex.toRegex()
			return pattern.matches(url)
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
			// Takes the first /pages/ or /workspaces/ segment in the url; the example above gives
			// p.
			val match = "/(pages|workspaces)/([a-z0-9\\-]+)".toRegex().find(url) ?: return ""
			return match.groupValues[2]
		}

		/**
		 * Shared by isScreenUrl and screenNameFromUrl; it is not anchored, so it can match at any
		 * position.
		 */
		private val screenPattern = "/apps/([a-z0-9\\-]+)/([a-z0-9\\-]+)".toRegex()

		/**
		 * A login link that asks for the user's token: it carries the "{secret}" placeholder, which
		 * is filled in before the link opens.
		 */
		fun isJwtLoginUrl(url: String?, domain: String): Boolean {
			if (url.isNullOrEmpty()) return false
			return url.contains("{secret}")
		}

		/**
		 * False unless the characteristics report FLASH_INFO_AVAILABLE as true. A
		 * BufferUnderflowException during the read also gives false, logged at debug level on
		 * devices with FlashAvailabilityBufferUnderflowQuirk and as an error elsewhere; a missing
		 * key gives false after a warning.
		 */
		fun isFlashAvailable(characteristics: CameraCharacteristicsCompat): Boolean {
			var available: Boolean?
			try {
				val key = CameraCharacteristics.FLASH_INFO_AVAILABLE
				available = characteristics.get(key)
			} catch (e: BufferUnderflowException) {
				if (DeviceQuirks.get(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
					Logger.d(
						"FlashAvailability",
						String.format(
							"Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
							Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
						)
					)
				} else {
					Logger.e(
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
				Logger.w(
					"FlashAvailability",
					"Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
				)
			}
			return available ?: false
		}
	}
}
