/*
 * Runs the DAO's delete statement, bound to the view model's page type, in a transaction, then
 * calls fetchPages with 0 for that type and posts false to refreshState.
 */
package app.pages

import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionViewModel

suspend fun LocalPageDeleter(viewModel: PageSubscriptionViewModel) {
    val pageDao = viewModel.pageDao
    val cacheDatabase = pageDao.database
    cacheDatabase.assertNotSuspendingTransaction()
    val sqlStatement =
        pageDao.DELETE_ALL_PAGES_ONLY_QUERY.acquire()
    sqlStatement.bindString(1, viewModel.localPageType.name)

    // endTransaction commits only if setTransactionSuccessful was reached, so a failed delete
    // rolls back; the statement is released either way.
    cacheDatabase.beginTransaction()
    try {
        sqlStatement.executeUpdateDelete()
        cacheDatabase.setTransactionSuccessful()
    } finally {
        cacheDatabase.endTransaction()
        pageDao.DELETE_ALL_PAGES_ONLY_QUERY.release(sqlStatement)
    }
    viewModel.pageRepository.fetchPages(0, viewModel.localPageType, 12)
    viewModel.refreshState.postValue(false)
}
