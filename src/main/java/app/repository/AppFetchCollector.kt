package app.repository

import app.util.fromJson
import com.quaranix.messenger.android.io.model.receive.AppResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun AppRepository.collectAppFetch(
    appId: String,
    siteId: String,
    collector: FlowCollector<Response<*>>
) {
    val res = api.getApp(appId, siteId, "createPost")
    // Stored only when res.isSuccessful holds and parsing yields a value; res is emitted in every case.
    if (res.isSuccessful) {
        res.fromJson<AppResponse>()?.let {
            appsDao.insert(it)
        }
    }
    collector.emit(res)
}
