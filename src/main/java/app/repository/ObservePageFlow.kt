package app.repository

import app.repository.PageFlowCollector
import app.sync2.EmptyFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ObservePageFlow(
    private val repository: AppRepository,
    private val pageId: String,
    private val name: String,
    private val scope: TimelineType
) {

    fun observe(): Flow<Any?> = flow {
        // The first emission fires before any database or network work, so collectors get a value
        // straight away.
        emit(EmptyFailure())
        // wait until the stored apps of the page have been read once
        repository.appDao.observeAppsBySender(pageId).first()
        emit(EmptyFailure())

        // collect data from api
        flow(AppListFlow(repository, name, scope))
            .flowOn(repository.context)
            .collect(PageFlowCollector(this, repository, pageId))
    }
}
