/*
 * Delivers one LiveData value to a wrapped observer and then removes the observer held in a
 * Ref.ObjectRef from that LiveData. The removal also runs if the wrapped observer throws. The ref
 * is read only when a value arrives, so it may be filled after construction but must be set before
 * the first change.
 */
package app.sync;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ObserverWrapper implements Observer {
    public final int variant;
    public final Observer $tmp0;
    public final LiveData $this_observeOnceBackground;
    /**
     * Holder read in onChanged. A null element there makes the removal fail with
     * UninitializedPropertyAccessException.
     */
    public final Ref.ObjectRef $internalObserver;

    public ObserverWrapper(Observer observer, LiveData liveData, Ref.ObjectRef internalObserver, int variant) {
        this.variant = variant;
        this.$this_observeOnceBackground = liveData;
        this.$internalObserver = internalObserver;
        this.$tmp0 = observer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int variant = this.variant;
        Observer observer = this.$tmp0;
        Ref.ObjectRef internalObserverRef = this.$internalObserver;
        LiveData liveData = this.$this_observeOnceBackground;
        // Both branches run identical code, so the variant value does not change the behaviour.
        switch (variant) {
            case 0:
                try {
                    observer.onChanged(obj);
                } finally {
                    // The removal sits in finally so that an exception from the wrapped observer
                    // still unregisters it.
                    Object current = internalObserverRef.element;
                    if (current == null) {
                        // This call always throws, so the null assignment after it never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("internalObserver");
                        current = null;
                    }
                    // Removes whatever observer the ref holds, which need not be this wrapper.
                    liveData.removeObserver((Observer) current);
                }
                return;
            default:
                try {
                    observer.onChanged(obj);
                } finally {
                    Object current = internalObserverRef.element;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("internalObserver");
                        current = null;
                    }
                    liveData.removeObserver((Observer) current);
                }
                return;
        }
    }
}
