/*
 * For a logged-in user, loads the contact profile through UpdatePermissionsCall with retry(3) and
 * copies its id, terms state, language, tenant, global permissions, password flag and slug into
 * the session store. An unsuccessful response or empty body ends the sync silently, cancellation
 * is rethrown, and other failures, including the password-change exception, go to the error
 * handler.
 */
package app.sync

import app.network.withRetry as retry
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.network.exceptions.HasToChangePasswordException
import kotlinx.coroutines.CancellationException

class ContactSyncCoroutine(private val scope: SyncScope) {

    suspend fun run() {
        if (!scope.sharedPrefsStorage.isLoggedIn()) {
            return
        }

        try {
            val response = retry(3) {
                UpdatePermissionsCall(scope)()
            }
            if (!response.isSuccessful) {
                return
            }
            val contactResponse = (response.body() as ContactResponse?) ?: return
            val prefs = scope.sharedPrefsStorage
            prefs.setUserId(contactResponse.id)
            // Any terms value other than "ACCEPTED", including null, marks the terms as needing
            // acceptance.
            prefs.needsTermsAcceptance = contactResponse.termsAcceptance != "ACCEPTED"
            prefs.contentLanguage = contactResponse.language
            prefs.tenant = contactResponse.tenant ?: ""
            prefs.globalPermissions = contactResponse.globalPermissions.toSet()
            prefs.isEnforcePasswordChange = contactResponse.temporaryPassword == true
            prefs.slug = contactResponse.slug.orEmpty()
            if (prefs.isEnforcePasswordChange && !prefs.isPasswordChanged) {
                // Thrown only after every pref above has been written, so the stored state is
                // already updated when the handler receives it.
                throw HasToChangePasswordException()
            }
        } catch (jce: CancellationException) {
            throw jce
        } catch (e: Throwable) {
            scope.errorHandler.handle(e)
        }
    }
}
