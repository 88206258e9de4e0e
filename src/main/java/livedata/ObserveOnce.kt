package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.sync.ObserverWrapper
import kotlin.jvm.internal.Ref

/**
 * Hands the next value of this LiveData (or the current one, if it holds one) to observer, then
 * stops observing; the observation needs no lifecycle owner.
 */
fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    val internalObserver = Ref.ObjectRef<Observer<*>>()
    val wrapper = ObserverWrapper(observer, this, internalObserver, 0)
    internalObserver.element = wrapper
    @Suppress("UNCHECKED_CAST")
    observeForever(wrapper as Observer<in T>)
}
