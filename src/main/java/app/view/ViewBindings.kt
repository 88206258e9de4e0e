package app.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.observer.ObserverDispatcher

/** Observing for the screen an observer dispatches to. */
object ViewBindings {
    /** Observes [liveData] with [observer] for the lifecycle of the observer's target screen. */
    @JvmStatic
    fun <T> bind(liveData: LiveData<T>, observer: ObserverDispatcher) {
        liveData.observe(observer.target as LifecycleOwner, observer)
    }
}
