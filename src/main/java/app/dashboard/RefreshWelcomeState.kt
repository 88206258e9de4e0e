/*
 * Rebuilds the dashboard header's texts from translations, with a greeting for the contact stored
 * under the saved user id.
 */
package app.dashboard

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

suspend fun DashboardViewModel.refreshWelcomeState() {
    // update can rerun this lambda when the state changes at the same time, which repeats the
    // contact read and the blocking translation lookups.
    headerState.update {
        val currentUser = contactRepository.contactDao.getContactById(sharedPrefsStorage.getUserId())
        // With no matching contact, the welcome message is empty. A contact with a null first name
        // still gets the greeting, with an empty name.
        HomeTranslationsUiModel(
            /* welcomeMessage = */ currentUser?.let { translations.getTextBlocking(R.string.home_hello_user, it.firstName ?: "") } ?: "" ,
            /* noCommunitiesTitle = */ translations.getTextBlocking(R.string.home_no_communities_title),
            /* noPagesTitle = */ translations.getTextBlocking(R.string.home_no_pages_title),
            /* noCommunitiesMessage = */ translations.getTextBlocking(R.string.home_no_communities_message),
            /* noPagesMessage = */ translations.getTextBlocking(R.string.home_no_pages_message)
        )
    }
}
