package com.quaranix.messenger.android.feature.home.stories.ui.creation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quaranix.bito.engage.android.R

/**
 * The label inside a story action button, from the screen's translations: kind 0 is the
 * edit-recipients label of a text button, in the action colour; any other kind is the bold
 * publish-now label of a button. Both are 16 sp. Written in Kotlin in place of
 * StoryActionButtonContent.java (left beside it), whose Compose calls have no Java-callable form.
 */
class StoryActionButtonContent(
    @JvmField val viewModelState: State<CreateStoryTranslationsUiModel>,
    @JvmField val kind: Int
) : (RowScope, Composer, Int) -> Unit {

    private val content: @Composable RowScope.() -> Unit = {
        val translations = viewModelState.value
        if (kind == 0) {
            Text(
                translations.targetAudienceEditRecipients,
                color = colorResource(R.color.action_color),
                style = TextStyle(fontSize = 16.sp)
            )
        } else {
            Text(translations.publishNow, style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold))
        }
    }

    // The compiled content is a ComposableLambda, which a cast to a Kotlin function type refuses (it checks the arity of Kotlin lambdas only).
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
