package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes transform for as long as activity's lifecycle allows, handing values to observer. */
fun <T> observeData(transform: LiveData<T>, activity: LifecycleOwner, observer: Observer<in T>) {
    transform.observe(activity, observer)
}
