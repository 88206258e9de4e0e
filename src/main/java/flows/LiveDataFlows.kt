package flows

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Hands the first value of this LiveData to [observer] while [owner] is active, then stops
 * observing, so a one-time action (sharing or opening a file) runs at most once.
 */
fun <T> LiveData<T>.observeIn(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer.onChanged(value)
        }
    })
}
