/*
 * Draws a round, tappable avatar in Compose. A circle-clipped box with a fixed fill holds either a
 * classic ImageView that Coil loads, or the contact's initial as text.
 */
package app.ui2

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import coil.load
import com.quaranix.bito.engage.android.R

/**
 * A person's round avatar filling its box: the picture at [imageUrl], or with a blank URL the
 * [contactInitial] text on a plain circle. A tap calls [onClick].
 */
@Composable
fun ContactTextFormatter(imageUrl: String, contactInitial: String, onClick: () -> Unit) {
    // Clipping comes before background and clickable, so both the fill and the click ripple stay
    // inside the circle.
    Box(
        modifier = Modifier.fillMaxSize().clip(CircleShape).background(colorResource(R.color.n75)).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // This is checked again on every recomposition, so a URL that turns non-blank replaces the
        // text with the image.
        if (imageUrl.isNotBlank()) {
            // factory builds the ImageView once. update runs again after a recomposition brings a
            // new imageUrl and reloads the same view.
            AndroidView(
                factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                update = { view -> view.load(imageUrl) },
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            // The box's center alignment places this text. textAlign matters only if the text
            // wraps.
            Text(text = contactInitial, color = colorResource(R.color.n600), textAlign = TextAlign.Center)
        }
    }
}
