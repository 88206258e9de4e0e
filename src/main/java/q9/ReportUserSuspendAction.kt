/*
 * Sends a user report built from the view model's current form text and id through the contact
 * repository's API. It then sets the state's scaleType to SUCCESS.
 */
package q9

import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.send.ReportItemRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.core2.RequestState

class ReportUserSuspendAction(val viewModel: ReportUserViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userReportRepository = viewModel.contactRepository
        val message = viewModel.state.value.reportUserForm.text
        val reportedId = viewModel.state.value.reportUserForm.id
        userReportRepository.api.reportItem(ReportItemRequest(reportedId, TargetTypeEnum.USER, message, false))
        // This line runs only if reportItem returns normally. A thrown exception propagates and
        // leaves the state unchanged.
        viewModel.mutableState.update { it.copy(scaleType = RequestState.SUCCESS) }
    }
}
