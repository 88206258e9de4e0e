package app.about.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.quaranix.bito.engage.android.R

/**
 * Colors, shapes and the composable wrapper that apply the About screen's theme to its content.
 * Written in Kotlin in place of AboutTheme.java, ComponentSizes.java and AboutContentBlock.java
 * (left out), whose Compose calls have no Java-callable form; the values are those files'.
 */
object AboutTheme {
    // Here the colour ids themselves are read as ARGB values, as in AboutTheme.java; AboutContent resolves them.
    // The order of the arguments decides which palette slot each color fills; white and black
    // are each used for several slots.
    @JvmField
    val colors = lightColors(
        Color(R.color.colorPrimary), Color(R.color.white), Color(R.color.action_color),
        Color(R.color.action_color_light), Color.White, Color.White, Color(4289724448L), Color.White,
        Color(R.color.n600), Color.Black, Color.Black, Color.White,
    )

    // The three corner sizes are 4, 6 and 8 in ascending order, small to large.
    @JvmField
    val sizes = Shapes(RoundedCornerShape(4.dp), RoundedCornerShape(6.dp), RoundedCornerShape(8.dp))

    /** Applies the About colors, typography and shapes to the content; darkTheme changes nothing. */
    @Composable
    @JvmStatic
    fun AboutContent(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        MaterialTheme(
            colors.copy(
                primary = colorResource(R.color.colorPrimary),
                primaryVariant = colorResource(R.color.white),
                secondary = colorResource(R.color.action_color),
                secondaryVariant = colorResource(R.color.action_color_light),
                onSecondary = colorResource(R.color.n600),
            ),
            AboutTypography.typography, sizes, content
        )
    }
}
