package app.events.sheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.about.theme.AboutTypography
import com.quaranix.bito.engage.android.R

/**
 * Composable text with two styles chosen by kind: 0 uses bodyMedium with 24sp line height, others
 * a full-width 17sp label in colour n200 (a null label shows as empty text).
 * Written in Kotlin in place of LabelTextLambda.java (left beside it), whose Compose calls have
 * no Java-callable form.
 */
class LabelTextLambda(
    @JvmField val text: String?,
    @JvmField val kind: Int
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = { Label() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Label() {
        if (kind == 0) {
            Text(text.orEmpty(), style = AboutTypography.bodyMedium.copy(lineHeight = 24.sp))
        } else {
            Text(
                text.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.n200),
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}
