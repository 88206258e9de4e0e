package app.api

import com.quaranix.messenger.android.io.model.receive.ContentResponse
import retrofit2.Response

/** Whether this response holds the last page of its list; a response without a body does not. */
val Response<out ContentResponse<*>>.isLastPage: Boolean
    get() = body()?.last ?: false
