package app.chat

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler the channel screens read the database on: the I/O pool. */
fun defaultScheduler(): Scheduler = Schedulers.io()
