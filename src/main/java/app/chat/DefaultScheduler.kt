package app.chat

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The scheduler the channel screens read the database on: the I/O pool. */
fun defaultScheduler(): Scheduler = Schedulers.io()
