package components

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

/** The icon of a recipient that is not a person (a group or a page), tinted, filling its box. */
@Composable
fun ContactIcon(@DrawableRes icon: Int, @ColorRes color: Int) {
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        tint = colorResource(color),
        modifier = Modifier.fillMaxSize()
    )
}
