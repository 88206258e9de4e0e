package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A LiveData that holds this text from the start and never changes. */
fun String.asLiveData(): LiveData<String> = MutableLiveData(this)
