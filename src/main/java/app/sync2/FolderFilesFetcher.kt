/*
 * Requests one page of the folder's files, thirty at a time.
 */
package app.sync2

internal suspend fun DocumentsAppRepository.FolderFilesFetcher.invoke(): Any? {
    return api.getFiles(folderId, "folder,DESC", "name", page, cursor, "manage,comment,like", 30)
}
