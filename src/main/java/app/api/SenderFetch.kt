package app.api

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import retrofit2.Response

/** Loads the sender (user, page, workspace or event) with this id, with the permissions the app checks on it. */
suspend fun fetchSenderItem(api: CoyoApiInterface, id: String): Response<SenderItemResponse> =
    api.getSenderById(id, "manage,createFile")
