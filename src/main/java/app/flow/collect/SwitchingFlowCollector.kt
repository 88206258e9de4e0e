package app.flow.collect

import action.StateAction
import com.bumptech.glide.e_2
import com.quaranix.messenger.android.io.persistence.data.FileDetails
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
import app.sync2.ValueSuccess
import kotlin.math.roundToInt

/**
 * Forwards each upstream value to downstream in a form picked by caseIndex, which is fixed at
 * construction. Each case casts the value to the type it expects, so a value of another type
 * throws ClassCastException instead of being passed on.
 */
class SwitchingFlowCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val v = value
        when (caseIndex) {
            // Only non-empty maps are passed on.
            0 -> if ((v as Map<*, *>).isNotEmpty()) {
                downstream.emit(v)
            }

            // Keeps only the entries whose destination is a composable.
            1 -> {
                val filtered = ArrayList<Any?>()
                for (item in v as List<*>) {
                    if ((item as RouteHost).destination.kind == "composable") {
                        filtered.add(item)
                    }
                }
                downstream.emit(filtered)
            }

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

            3 -> {
                // A pair whose second value is null is dropped rather than forwarded.
                val second = (v as Pair<*, *>).second
                if (second != null) {
                    downstream.emit(second)
                }
            }

            // Converts a layout size into an image request size; non-positive sizes emit nothing.
            4 -> {
                val size = v as SizeInfo
                var imageSize: Size2? = null
                // A size with no packed value yet is sent as unbounded rather than being dropped.
                if (size.packed == SizeInfo.UNSET) {
                    imageSize = Size2.UNBOUNDED
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    val width = size.width
                    // roundToInt throws on NaN, and an infinite width has no real pixel count, so
                    // both fall back to the default target. For example, 99.6 becomes
                    // PixelDimension(100).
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
                // If either bound is 0, nothing is emitted, even when the other bound is usable.
                if (!(constraints.width == 0 || constraints.height == 0)) {
                    // A side without a bound uses the default target instead of its stored number.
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

            6 -> downstream.emit(ValueSuccess(v))
            7 -> downstream.emit(ValueSuccess(v))

            // Maps every item, then inserts separators.
            8 -> {
                val data = v as Sequence
                val transform = ItemTransform(null)
                val mapped = Sequence(MappedFlow(data.flow, transform, 0), data.receiver, data.hintHandler)
                val generator = SeparatorGenerator(null, 1)
                val separatorType = SeparatorType.FULLY_COMPLETE
                val mappedFlow = mapped.flow
                val separatorTransform = SeparatorTransform(1, generator, null)
                val inserter = SeparatorInserter(separatorType, separatorTransform)
                // Separators are added to the already mapped flow, so the separator logic only
                // sees transformed items. The receiver and hint handler are carried over
                // unchanged.
                downstream.emit(Sequence(MappedFlow(mappedFlow, inserter, 1), mapped.receiver, mapped.hintHandler))
            }

            9  -> downstream.emit(ValueSuccess(v))
            10 -> downstream.emit(ValueSuccess(v))
            11 -> downstream.emit(ValueSuccess(v))
            12 -> downstream.emit(ValueSuccess(v))
            13 -> downstream.emit(ValueSuccess(v))
            14 -> downstream.emit(ValueSuccess(v))
            15 -> downstream.emit(ValueSuccess(v))
            16 -> downstream.emit(ValueSuccess(v))
            17 -> downstream.emit(ValueSuccess(v))
            18 -> downstream.emit(ValueSuccess(v))
            // A null upstream value is sent as 0, so downstream always gets a non-null Int.
            19 -> downstream.emit(v as Int? ?: 0)
            20 -> downstream.emit(ValueSuccess(v))
            21 -> downstream.emit(ValueSuccess(v))
            // The cast accepts null and otherwise checks for FileDetails before the value is
            // wrapped.
            22 -> downstream.emit(ValueSuccess(v as FileDetails?))
            23 -> downstream.emit(ValueSuccess(v))
            else -> downstream.emit(ValueSuccess(v))
        }
    }
}
