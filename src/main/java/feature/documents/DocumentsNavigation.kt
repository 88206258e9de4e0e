package feature.documents

/** Opens a folder of a documents app, on top of the current one or as the first. */
interface DocumentsNavigation {
    fun openDocumentFolder(senderId: String?, folderId: String?, folderName: String?, addToBackStack: Boolean, animate: Boolean)
}
