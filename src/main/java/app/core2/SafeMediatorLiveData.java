/*
 * MediatorLiveData whose observeSource checks the source and the callback for null, under the
 * names source and onChanged, before registering them with addSource.
 */
package app.core2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import globalsearch.LiveDataObserverWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class SafeMediatorLiveData extends MediatorLiveData {

    public final void observeSource(LiveData liveData, LiveDataObserverWrapper liveDataObserverWrapper) {
        Intrinsics.checkNotNullParameter(liveData, "source");
        Intrinsics.checkNotNullParameter(liveDataObserverWrapper, "onChanged");
        addSource(liveData, liveDataObserverWrapper);
    }
}
