package handlers

import app.base.DeepLinkRouter
import app.util.fromJson
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.quaranix.messenger.android.io.model.receive.AppResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import util.showToast

/**
 * Receives the response of an app fetch started from a deep link: a successful response whose body
 * is an app opens that app, in the app when its key has a tab there, else at its web address as the
 * all apps list does; any other response shows the no-permission message. [kind] is the
 * router's number for this step (5 for app screens) and does not change what is done.
 */
class RouterCollector(
    private val host: DeepLinkRouter,
    @JvmField val kind: Int,
) : FlowCollector<Response<*>> {

    override suspend fun emit(value: Response<*>) {
        val app = if (value.isSuccessful) value.fromJson<AppResponse>() else null
        if (app != null && FeedsViewModel.feedTabKeys.contains(app.key)) {
            host.navigator.openApp(app)
        } else if (app != null) {
            host.navigator.openInChromeTab("https://${host.navigator.session.host()}/${app.senderType}s/${app.senderSlug}/apps/${app.key}/${app.slug}")
        } else {
            showToast(host.context, R.string.shared_no_permission_subtitle)
        }
    }
}
