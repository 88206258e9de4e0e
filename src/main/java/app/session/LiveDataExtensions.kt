package app.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The same live data, handed out read-only. */
fun <T> MutableLiveData<T>.asImmutable(): LiveData<T> = this
