package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** LiveData mapping for the Java screens. */
object TextBindingAdapter {
    /** A LiveData that holds [transform] of each value of [source] while it is observed. */
    @JvmStatic
    // Unlike lifecycle's map, which runs [transform] at once on a source that holds a value, so a
    // transform that shows something (an options sheet) ran twice.
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> =
        MediatorLiveData<Y>().apply { addSource(source) { value = transform(it) } }
}
