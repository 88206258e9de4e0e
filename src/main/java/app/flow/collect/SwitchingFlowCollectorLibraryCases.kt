/*
 * Passes each value that reaches this collector on to downstream in a form chosen by caseIndex.
 * Case 1 filters route entries, and case 2 wraps a chain state's source flow with start and
 * completion handlers. Cases 4 and 5 turn layout sizes into image request sizes, and case 8 maps a
 * sequence's items and then inserts separators. Any other caseIndex matches no branch, so the
 * value is dropped without an emission.
 */
package app.flow.collect

import action.StateAction
import com.bumptech.glide.e_2
import feed.ItemTransform
import geometry.SizeInfo
import image.ImageDefaults
import image.PixelDimension
import image.Size2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import layout.PackedSizeInfo
import navigation.RouteHost
import app.persistence.notifications.ChainStartSource
import app.persistence.notifications.ChainState
import app.persistence.notifications.CompletionHandler
import app.persistence.notifications.MappedFlow
import app.persistence.notifications.SeparatorGenerator
import paging.SeparatorInserter
import app.persistence.notifications.SeparatorTransform
import app.persistence.notifications.SeparatorType
import app.persistence.notifications.Sequence
import kotlin.math.roundToInt

/**
 * The library-internal cases of [SwitchingFlowCollector] (navigation-compose's composable
 * destinations, paging's internal PagingData plumbing and coil-compose's size resolution), moved
 * here verbatim; left out of the build (see README).
 */
class SwitchingFlowCollectorLibraryCases(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val v = value
        when (caseIndex) {
            // Keeps only the entries whose destination is a composable.
            1 -> {
                val filtered = ArrayList<Any?>()
                // The kept entries stay in their original order, and an empty or fully filtered
                // list still emits an empty list.
                for (item in v as List<*>) {
                    if ((item as RouteHost).destination.kind == "composable") {
                        filtered.add(item)
                    }
                }
                downstream.emit(filtered)
            }

            // The state's source flow is wrapped so that ChainStartSource runs before its first
            // value and CompletionHandler runs when it ends. It is then emitted as a Sequence with
            // the data's receiver and hint handler and a StateAction built from the same state.
            2 -> {
                val state = v as ChainState
                val flow = state.source.flow
                    .onStart(ChainStartSource(state, null))
                    .onCompletion(CompletionHandler(1, state, null))
                val data = state.data
                val receiver = data.receiver
                val action = StateAction(state, 8)
                val hintHandler = data.hintHandler
                downstream.emit(Sequence(flow, receiver, hintHandler, action))
            }

            // Converts a layout size into an image request size; non-positive sizes emit nothing.
            4 -> {
                val size = v as SizeInfo
                var imageSize: Size2? = null
                // An UNSET packed value asks for an unbounded size. Otherwise both sides must be
                // at least 0.5 so that rounding gives at least one pixel; for example, 0.4 by 300
                // leaves imageSize null and nothing is emitted.
                if (size.packed == SizeInfo.UNSET) {
                    imageSize = Size2.UNBOUNDED
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    val width = size.width
                    // roundToInt throws on NaN and clamps infinity, so such a side falls back to
                    // the default target instead. For example, a width of 120.6 becomes
                    // PixelDimension(121).
                    val widthDimension: e_2 = if (!width.isInfinite() && !width.isNaN()) {
                        PixelDimension(size.width.roundToInt())
                    } else {
                        ImageDefaults.defaultTarget
                    }
                    val height = size.height
                    val heightDimension: e_2 = if (!height.isInfinite() && !height.isNaN()) {
                        PixelDimension(size.height.roundToInt())
                    } else {
                        ImageDefaults.defaultTarget
                    }
                    imageSize = Size2(widthDimension, heightDimension)
                }
                if (imageSize != null) {
                    downstream.emit(imageSize)
                }
            }

            // Converts layout constraints into an image request size; a zero bound emits nothing.
            5 -> {
                val constraints = v as PackedSizeInfo
                // A zero width or height skips the emission. A side without a bound gets the
                // default target, so a width of 200 with no height bound gives
                // Size2(PixelDimension(200), default target).
                if (!(constraints.width == 0 || constraints.height == 0)) {
                    val widthDimension: e_2 = if (constraints.hasWidth) {
                        PixelDimension(constraints.width)
                    } else {
                        ImageDefaults.defaultTarget
                    }
                    val heightDimension: e_2 = if (constraints.hasHeight) {
                        PixelDimension(constraints.height)
                    } else {
                        ImageDefaults.defaultTarget
                    }
                    downstream.emit(Size2(widthDimension, heightDimension))
                }
            }

            // Maps every item, then inserts separators.
            8 -> {
                // Items are mapped through ItemTransform first, and separators are inserted on
                // that mapped flow, so the separator transform only sees mapped items. The
                // receiver and hint handler pass through unchanged.
                val data = v as Sequence
                val transform = ItemTransform(null)
                val mapped = Sequence(MappedFlow(data.flow, transform, 0), data.receiver, data.hintHandler)
                val generator = SeparatorGenerator(null, 1)
                val separatorType = SeparatorType.FULLY_COMPLETE
                val mappedFlow = mapped.flow
                val separatorTransform = SeparatorTransform(1, generator, null)
                val inserter = SeparatorInserter(separatorType, separatorTransform)
                downstream.emit(Sequence(MappedFlow(mappedFlow, inserter, 1), mapped.receiver, mapped.hintHandler))
            }

        }
    }
}
