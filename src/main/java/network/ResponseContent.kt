package network

import com.quaranix.messenger.android.io.model.receive.ContentResponse
import retrofit2.Response

/** Whether the page carries no item: no body, a body of another kind, or an empty content list. */
fun Response<*>.isEmpty(): Boolean = (body() as? ContentResponse<*>)?.content.isNullOrEmpty()
