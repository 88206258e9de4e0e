/*
 * Passes the SSO callback URI, converted by toJavaUri, to the activity's view model for handling.
 */
package app.onboard

import android.net.Uri
import app.core.toJavaUri
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackActivity

suspend fun ssoCallbackCoroutine(rec: ReceiveSsoCallbackActivity, callbackUri: Uri) {
    rec.viewModel.handleCallbackUri(callbackUri.toJavaUri())
}
