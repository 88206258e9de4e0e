package com.quaranix.messenger.android.feature.onboard.weblogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** A MediatorLiveData that repeats every value of this live data; more sources can be added to it. */
fun <T> LiveData<T>.toMediatorLiveData(): MediatorLiveData<T> =
    MediatorLiveData<T>().also { mediator -> mediator.addSource(this) { mediator.value = it } }
