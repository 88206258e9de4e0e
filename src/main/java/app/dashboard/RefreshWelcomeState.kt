package app.dashboard

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

suspend fun DashboardViewModel.refreshWelcomeState() {
    headerState.update {
        // The contact lookup runs inside the update block, so it may run again if the update is
        // retried.
        val currentUser = contactRepository.contactDao.getContactById(sharedPrefsStorage.getUserId())
        HomeTranslationsUiModel(
            welcomeMessage = currentUser?.let { getString(R.string.home_hello_user, it.firstName ?: "") } ?: "" ,
            noCommunitiesTitle = getString(R.string.home_no_communities_title),
            noPagesTitle = getString(R.string.home_no_pages_title),
            noCommunitiesMessage = getString(R.string.home_no_communities_message),
            noPagesMessage = getString(R.string.home_no_pages_message)
        )
    }
}
