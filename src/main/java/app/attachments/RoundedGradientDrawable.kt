package app.attachments

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * The message bubble backgrounds are GradientDrawables with one radius per corner (see
 * JsonMapParser.createBubbleDrawable). The properties below read those radii back by corner, so an
 * image inside the bubble can be clipped the same way.
 */
typealias RoundedGradientDrawable = GradientDrawable

// Index into cornerRadii pairs: top-left, top-right, bottom-right, bottom-left. A drawable without
// per-corner radii has the same radius on all corners.
private fun GradientDrawable.radiusAt(index: Int): Float = cornerRadii?.get(2 * index) ?: cornerRadius

private val GradientDrawable.isRtl: Boolean get() = layoutDirection == View.LAYOUT_DIRECTION_RTL

val GradientDrawable.topStartRadius: Float get() = radiusAt(if (isRtl) 1 else 0)

val GradientDrawable.topEndRadius: Float get() = radiusAt(if (isRtl) 0 else 1)

val GradientDrawable.bottomEndRadius: Float get() = radiusAt(if (isRtl) 3 else 2)

val GradientDrawable.bottomStartRadius: Float get() = radiusAt(if (isRtl) 2 else 3)
