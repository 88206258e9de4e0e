package app.report.compose

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.text.font.FontWeight

/**
 * The text field's cursor defaults: its blink animation and its thickness. Written in Kotlin in
 * place of TextDefaults.java (left out), whose keyframes and repeat calls are Compose's
 * TextFieldCursor internals under machine names that no class here holds; the values are the
 * library's.
 */
object TextDefaults {
    // Shown for the first half of each second, hidden for the second half, repeating.
    @JvmField
    val DefaultTextStyle: InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        keyframes {
            durationMillis = 1000
            1f at 0
            1f at 499
            0f at 500
            0f at 999
        }
    )

    // Spacing is fixed at 2 (dp, the cursor's thickness).
    @JvmField
    val DefaultSpacing: Float = 2f

    /** The normal font weight (400), which the event list's text styles read here. */
    @JvmField
    val normal: FontWeight = FontWeight.Normal
}
