package livedata

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Bridges Rx streams into LiveData. */
object LiveDataAdapters {

    /**
     * A LiveData that is subscribed to the observable while it has active observers and
     * unsubscribed when it has none; a new subscription starts when it becomes active again.
     * Errors are not a LiveData value: the observable must handle them upstream, and one that
     * reaches here is thrown.
     */
    @JvmStatic
    fun <T : Any> fromObservable(observable: Observable<T>): LiveData<T> = ObservableLiveData(observable)

    private class ObservableLiveData<T : Any>(private val observable: Observable<T>) : LiveData<T>() {
        private var subscription: Disposable? = null

        override fun onActive() {
            super.onActive()
            subscription = observable.subscribe(
                    { value -> postValue(value) },
                    { error -> throw RuntimeException("LiveData does not handle errors; handle them upstream", error) }
            )
        }

        override fun onInactive() {
            super.onInactive()
            subscription?.dispose()
            subscription = null
        }
    }
}
