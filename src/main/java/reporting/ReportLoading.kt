package reporting

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Fills the report-user form's texts: a report or a block title as [ReportUserViewModel.reportUserOrPost]
 * says, the confirmation line as description, the send button's label; the typed text is kept.
 */
suspend fun ReportUserViewModel.loadReportState() {
    val (title, description, submitLabel) = withContext(Dispatchers.IO) {
        listOf(
            translatedText(if (reportUserOrPost) R.string.report_title else R.string.shared_block),
            translatedText(R.string.report_confirmation_title),
            translatedText(R.string.bindings_button_send_report_button)
        )
    }
    mutableState.update {
        it.copy(reportUserForm = it.reportUserForm.copy(
            title = title, description = description, placeholder = title, submitLabel = submitLabel))
    }
}
