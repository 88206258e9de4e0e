package galsalia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel

/**
 * The create-story sheet: the "what to share" title over the three ways to start a story (text,
 * media, camera). A pick runs the matching [CreateStoryBottomDialogAction] (2, 3, 4), which starts
 * story creation and closes the sheet.
 */
@Composable
fun CreateStoryBottomDialogUi(view: ComposeView, fragment: GalsaLiaDialogFragment) {
    // The fragment's own view model (the same instance its viewModels() delegate gives).
    val viewModel = ViewModelProvider(fragment)[CreateStoryBottomDialogViewModel::class.java]
    val model by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(
            text = model.whatToShare,
            color = colorResource(R.color.n200),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
        CreateStoryOption(model.post) { CreateStoryBottomDialogAction(fragment, 2).invoke() }
        CreateStoryOption(model.media) { CreateStoryBottomDialogAction(fragment, 3).invoke() }
        CreateStoryOption(model.camera) { CreateStoryBottomDialogAction(fragment, 4).invoke() }
    }
}

@Composable
private fun CreateStoryOption(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        color = colorResource(R.color.action_color),
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)
    )
}
