package app.about.theme

import androidx.compose.material.Shapes

/**
 * Shape sizes for the About theme. Written in Kotlin in place of ComponentSizes.java (left out),
 * whose shape calls have no Java-callable form; the shapes are the one copy that AboutTheme holds
 * (corners of 4, 6 and 8, small to large), as in that file.
 */
object ComponentSizes {
    @JvmField
    val sizes: Shapes = AboutTheme.sizes
}
