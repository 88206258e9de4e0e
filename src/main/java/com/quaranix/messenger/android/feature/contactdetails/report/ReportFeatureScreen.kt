/*
 * Renders the report form from the view model's state flow, recomposing on each new state. The
 * state's scaleType field picks the phase: a FitCenterTransform means the report was sent, and a
 * RoundedCornersTransform means it is being sent. Edits go back to the model, which owns the text.
 */
package com.quaranix.messenger.android.feature.contactdetails.report

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import app.core2.FitCenterTransform
import app.core2.RoundedCornersTransform
import app.dispatch.Supplier
import com.quaranix.bito.engage.android.R

/**
 * The report-user form of [ReportUserActivity.viewModel]: title, description, the message field,
 * then a spinner while the report is sent or the send button (enabled past five characters, it
 * sends through [Supplier] kind 21). Once sent, a toast confirms and [onBackClicked] closes.
 */
@Composable
fun ReportUserActivity.ReportFeatureScreen(onBackClicked: () -> Unit) {
    val model = viewModel
    val state by model.state.collectAsState()
    val form = state.reportUserForm
    val context = LocalContext.current
    if (state.scaleType is FitCenterTransform) {
        // Keyed on Unit, the effect runs once each time this branch enters composition, so
        // recompositions while the state stays sent don't repeat the toast or the close.
        LaunchedEffect(Unit) {
            // When reportUserOrPost is true the toast uses the report wording, otherwise the block
            // wording.
            Toast.makeText(context, if (model.reportUserOrPost) R.string.report_submitted_message
                else R.string.block_submitted_message, Toast.LENGTH_SHORT).show()
            onBackClicked()
        }
    }
    Scaffold(topBar = {
        TopAppBar(title = { Text(form.title) }, navigationIcon = {
            IconButton(onClick = onBackClicked) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        })
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(dimensionResource(R.dimen.d24))) {
            Text(form.title, style = MaterialTheme.typography.h6)
            Text(form.description, Modifier.padding(top = dimensionResource(R.dimen.d24)),
                style = MaterialTheme.typography.body1)
            // The field shows form.text from state, so typed text appears only after
            // onMessageChanged updates the model's state.
            OutlinedTextField(form.text, model::onMessageChanged,
                Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.d8)),
                placeholder = { Text(form.placeholder) })
            // The spinner takes the button's place, so sending can't be started again while it
            // runs.
            if (state.scaleType is RoundedCornersTransform) {
                CircularProgressIndicator()
            } else {
                // The length must exceed five: "hello" (5) leaves the button disabled, and
                // "hello!" (6) enables it.
                Button(onClick = { Supplier(model, 21).invoke() }, Modifier.fillMaxWidth(),
                    enabled = form.text.length > 5) { Text(form.submitLabel) }
            }
        }
    }
}
