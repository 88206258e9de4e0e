package app.coroutines

import androidx.room.withTransaction
import app.sync2.TimeTrackingRepository

/** Runs [block] in one transaction of the database that holds the time-tracking entries. */
suspend fun <R> TimeTrackingRepository.withRTx(block: suspend () -> R): R =
    timeTrackingDao.database.withTransaction(block)
