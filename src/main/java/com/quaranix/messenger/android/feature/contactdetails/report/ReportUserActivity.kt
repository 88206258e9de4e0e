/*
 * Runs the screen for reporting a user. On create it copies the report flag and the user id from
 * the intent into the view model's state. It then starts loading the report state in the view
 * model's scope and shows the Compose screen, whose back action finishes the activity.
 */
package com.quaranix.messenger.android.feature.contactdetails.report

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import compose.setComposeContent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.apps.ui.InjectableActivity
import reporting.loadReportState

class ReportUserActivity : InjectableActivity(0, 30) {

    internal val viewModel: ReportUserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            viewModel.run {
                // The block flag is read from the intent but not kept
                it.getBooleanExtra("blockUserOrPost", false)
                reportUserOrPost = it.getBooleanExtra("reportUserOrPost", false)
                // A missing userId extra leaves the form id as an empty string rather than null.
                state.update { s -> s.copy(reportUserForm = s.reportUserForm.copy(id = it.getStringExtra("userId").orEmpty())) }
                viewModelScope.launch { loadReportState() }
            }
        }

        setComposeContent {
            ReportFeatureScreen(
                onBackClicked = {
                    finish()
                }
            )
        }

    }

}
