package app.repository

import app.persistence.cursor.AppDao
import com.quaranix.messenger.android.io.model.receive.AppResponse
import kotlinx.coroutines.flow.Flow

/** The stored active app [appId] (id or slug) of [senderId] (id or slug), or null, again on each change of the apps. */
@Suppress("UNCHECKED_CAST")
fun AppDao.observeApp(senderId: String, appId: String): Flow<AppResponse?> =
    observeAppsBySenderAndId(appId, senderId) as Flow<AppResponse?>
