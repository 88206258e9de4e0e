/*
 * Builds the story editor from two flows of CreateStoryViewModel, the draft in createState and the
 * translations, and sends every edit straight back into createState with update and copy, so the
 * text fields only ever show the draft's state. Publishing runs CreateStoryAction of kind 4, whose
 * label StoryActionButtonContent of kind 1 draws from the translations State; cancel, camera and
 * gallery only call the lambdas passed in. The image loader and the URL resolver come in as
 * functions and are called where the picture is built.
 */
package j5

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.core2.BaseUrlResolver
import com.quaranix.bito.engage.android.R
import coil.ImageLoader
import coil.request.ImageRequest
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryAction
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import com.quaranix.messenger.android.feature.home.stories.ui.creation.StoryActionButtonContent
import com.quaranix.messenger.android.feature.home.stories.ui.creation.copy
import kotlinx.coroutines.flow.update

/** Holds the story editor; Java callers reach it as CreateStoryScreenKt.CreateStoryScreen. */
object CreateStoryScreenKt {
    /**
     * The story editor that CreateStoryActivity shows: a header with cancel, the screen's
     * title and publish-now (to everyone, the draft's default audience), the headline and text
     * fields, the chosen picture (the uploaded copy once it has a storage URL), and buttons that
     * open the camera or the gallery. The labels are the view model's translations.
     */
    @Composable
    @JvmStatic
    fun CreateStoryScreen(
        modifier: Modifier = Modifier,
        imageLoader: () -> ImageLoader,
        imageUrlFormatter: () -> BaseUrlResolver,
        viewModel: CreateStoryViewModel,
        openCamera: () -> Unit,
        openGallery: () -> Unit,
        onBackPress: () -> Unit,
    ) {
        // A delegated read, so a change to createState recomposes the editor with the new draft.
        val state by viewModel.createState.collectAsState()
        // The State object itself is kept so the publish label can read the translations when it
        // composes; the delegate below gives this body the current value.
        val translationsState = viewModel.translations.collectAsState()
        val translations by translationsState
        // Remembered, so the same requester stays attached to the headline field across
        // recompositions and the focus effect below reaches it.
        val focusRequester = remember { FocusRequester() }
        Column(modifier = modifier.fillMaxSize().background(Color.White)) {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The cancel label comes from the app's string resources, not from the view
                // model's translations.
                TextButton(onClick = onBackPress) { Text(stringResource(R.string.cancel)) }
                Text(
                    text = translations.newPostTitle,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f)
                )
                // Publishing is offered once the draft has a headline, a text or a picture.
                TextButton(onClick = CreateStoryAction(viewModel, 4), enabled = viewModel.hasStoryContent()) {
                    // The label content is invoked directly with this row scope, the current
                    // composer and 0 as its change flags.
                    StoryActionButtonContent(translationsState, 1).invoke(this, currentComposer, 0)
                }
            }
            // Weight 1 gives the scrolling middle all the height that the header and the bottom
            // row leave.
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                // A null title shows as empty text; each keystroke copies the draft with the new
                // title, and the field shows it once createState holds it.
                TextField(
                    value = state.title ?: "",
                    onValueChange = { title -> viewModel.createState.update { it.copy(title = title) } },
                    placeholder = { Text(translations.headlinePlaceholder) },
                    textStyle = androidx.compose.ui.text.TextStyle(fontSize = 21.sp, fontWeight = FontWeight.Bold),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp).focusRequester(focusRequester)
                )
                TextField(
                    value = state.content ?: "",
                    onValueChange = { content -> viewModel.createState.update { it.copy(content = content) } },
                    placeholder = { Text(translations.typeContentPlaceholder) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
                )
                // The uploaded copy is shown once it has a storage URL; until then the local file.
                val storageUrl = state.mediaStorageUrl
                // For example, a storage URL of "abc" shows resolveUrl("abc"), while a null or
                // blank one falls back to mediaUri, which may itself be null.
                val picture = if (!storageUrl.isNullOrBlank()) imageUrlFormatter().resolveUrl(storageUrl) else state.mediaUri
                // Only image MIME types are drawn: a picture with type video/mp4, or with no type
                // at all, shows nothing here.
                if (!picture.isNullOrBlank() && state.mediaMimeType?.startsWith("image/") == true) {
                    // The ImageView is made once; each run of update enqueues a new load of the
                    // current picture into it.
                    AndroidView(
                        factory = { context -> ImageView(context).apply { adjustViewBounds = true } },
                        update = { view ->
                            imageLoader().enqueue(ImageRequest.Builder(view.context).data(picture).target(view).build())
                        },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp)
                    )
                }
            }
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                TextButton(onClick = openCamera) { Text(stringResource(R.string.stories_creation_camera)) }
                // The spacer's weight pushes the gallery button to the far end of the row.
                Spacer(modifier = Modifier.weight(1f))
                TextButton(onClick = openGallery) { Text(stringResource(R.string.stories_creation_media)) }
            }
            // Keyed on the flag, so it reruns when it changes; only true moves focus to the headline.
            LaunchedEffect(state.setHeadlineFocus) {
                // The effect runs after composition, once the requester is attached to the
                // headline field, so the request has a target.
                if (state.setHeadlineFocus) focusRequester.requestFocus()
            }
        }
    }
}
