package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.map as mapLiveData

/** LiveData mapping for the Java screens. */
object TextBindingAdapter {
    /** A LiveData that holds [transform] of each value of [source] while it is observed. */
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.mapLiveData(transform)
}
