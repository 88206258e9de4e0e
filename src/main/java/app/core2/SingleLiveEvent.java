/*
 * MutableLiveData that flags each new value as pending and wraps every observer in a
 * SingleEventObserver holding this instance, through which it can read that shared flag.
 */
package app.core2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observe(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void setValue(T obj) {
        // The flag is raised before the value is dispatched, so wrapped observers find it set when
        // they are notified.
        this.pending.set(true);
        super.setValue(obj);
    }
}
