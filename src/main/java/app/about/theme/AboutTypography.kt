/*
 * Builds the About screen's text styles from two font families that differ only in a Medium entry.
 * Every style goes through `style`, which sets size and line height in sp. `typography` fills the
 * Material slots, and the loose fields hold extra styles outside the Material set.
 */
package app.about.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quaranix.bito.engage.android.R

/**
 * Text styles for the About screen, built once when the class loads. Written in Kotlin in place of
 * AboutTypography.java (left out), whose font and text-style calls have no Java-callable form;
 * the values are that file's.
 */
object AboutTypography {
    /**
     * Four weights, each drawn from its own font file. All the Material slots in `typography` use
     * this family.
     */
    private val baseFamily = FontFamily(
        Font(R.font.light, FontWeight.Light),
        Font(R.font.regular, FontWeight.Normal),
        Font(R.font.semibold, FontWeight.SemiBold),
        Font(R.font.bold, FontWeight.Bold),
    )

    // The regular font file draws two weights, normal and medium.
    private val alternateFamily = FontFamily(
        Font(R.font.light, FontWeight.Light),
        Font(R.font.regular, FontWeight.Normal),
        Font(R.font.regular, FontWeight.Medium),
        Font(R.font.semibold, FontWeight.SemiBold),
        Font(R.font.bold, FontWeight.Bold),
    )

    /**
     * Size and line height are whole sp values. For example, `style(baseFamily, 28,
     * FontWeight.Bold, 32)` gives 28sp bold text on 32sp lines.
     */
    private fun style(family: FontFamily, size: Int, weight: FontWeight, lineHeight: Int) =
        TextStyle(fontSize = size.sp, fontWeight = weight, fontFamily = family, lineHeight = lineHeight.sp)

    /**
     * `button`, `caption` and `overline` skip `style`, so they set no line height. `caption` and
     * `overline` also add a letter spacing of 16sp.
     */
    @JvmField
    val typography = Typography(
        h1 = style(baseFamily, 28, FontWeight.Bold, 32),
        h2 = style(baseFamily, 24, FontWeight.Bold, 28),
        h3 = style(baseFamily, 20, FontWeight.Bold, 24),
        h4 = style(baseFamily, 18, FontWeight.Bold, 24),
        h5 = style(baseFamily, 16, FontWeight.Bold, 20),
        h6 = style(baseFamily, 14, FontWeight.Bold, 16),
        subtitle1 = style(baseFamily, 16, FontWeight.Bold, 20),
        subtitle2 = style(baseFamily, 14, FontWeight.Normal, 16),
        body1 = style(baseFamily, 16, FontWeight.Normal, 20),
        body2 = style(baseFamily, 14, FontWeight.Normal, 16),
        button = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = baseFamily),
        caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = baseFamily, letterSpacing = 16.sp),
        overline = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = baseFamily, letterSpacing = 16.sp),
    )

    /**
     * Same values as `bodyMedium` and `typography.body1`: base family, 16sp, normal weight, 20sp
     * lines.
     */
    @JvmField val headlineSmall = style(baseFamily, 16, FontWeight.Normal, 20)
    /**
     * `bodyLarge`, `titleMedium` and `headlineMedium` take `alternateFamily`, the family with the
     * Medium entry.
     */
    @JvmField val bodyLarge = style(alternateFamily, 16, FontWeight.Bold, 20)
    @JvmField val titleMedium = style(alternateFamily, 17, FontWeight.Bold, 24)
    @JvmField val bodyMedium = style(baseFamily, 16, FontWeight.Normal, 20)

    /**
     * These two styles set the line height equal to the font size, 12sp and 18sp.
     */
    @JvmField val labelSmall = style(baseFamily, 12, FontWeight.Bold, 12)
    @JvmField val titleSmall = style(baseFamily, 18, FontWeight.Bold, 18)
    @JvmField val headlineMedium = style(alternateFamily, 18, FontWeight.Bold, 24)
}
