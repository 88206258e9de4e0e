package compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/** Shows [content] as this activity's whole view (androidx.activity.compose's setContent). */
fun ComponentActivity.setComposeContent(content: @Composable () -> Unit) = setContent(content = content)
