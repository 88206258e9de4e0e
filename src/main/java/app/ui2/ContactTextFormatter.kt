package app.ui2

import com.quaranix.messenger.android.io.api.CoyoApiInterface

abstract class ContactTextFormatter {

    abstract fun lookup(name: String, candidates: List<Any?>): List<Any?>

    companion object {
        @JvmStatic
        suspend fun fetchFileDetails(api: CoyoApiInterface, senderId: String, fileId: String) =
            api.getFileDetails(senderId, fileId, "*")

        @JvmStatic
        suspend fun fetchSenderById(api: CoyoApiInterface, senderId: String) =
            api.getSenderById(senderId, "manage,createFile")
    }
}
