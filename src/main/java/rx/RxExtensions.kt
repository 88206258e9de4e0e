package rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import retrofit2.Response

/** Holds this subscription in [disposables], so clearing them disposes it too. */
fun io.reactivex.disposables.Disposable.addTo(disposables: io.reactivex.disposables.CompositeDisposable) {
    disposables.add(this)
}

/** An RxJava 3 subscription held in an RxJava 2 composite: clearing the composite disposes it. */
fun io.reactivex.rxjava3.disposables.Disposable.addTo(disposables: io.reactivex.disposables.CompositeDisposable) {
    disposables.add(io.reactivex.disposables.Disposables.fromAction(::dispose))
}

/**
 * Runs the request on [scheduler] and delivers on the main thread: the body of a successful
 * response, or an HttpException for an error response or one without a body.
 */
fun <T : Any> Single<Response<T>>.applyScheduler(scheduler: Scheduler): Single<T> =
    subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .map { response -> response.body()?.takeIf { response.isSuccessful } ?: throw HttpException(response) }
