package feature.documents

/** Implemented by a host activity that wants the file option results of a documents screen. */
interface DocumentsAppCallbacks {
    fun onFileOptionResponse(response: Any?)
}
