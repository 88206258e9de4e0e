package app.sync;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.u0_2;
import kotlin.jvm.internal.Intrinsics;
import rn.d0_2;

/**
 * Observer that forwards one value and then detaches the internal observer from the LiveData. It
 * observes once per registration.
 */
public final class ObserverWrapper implements u0_2 {
    public final int variant;
    public final u0_2 $tmp0;
    public final o0_2 $this_observeOnceBackground;
    public final d0_2 $internalObserver;

    public ObserverWrapper(u0_2 observer, o0_2 liveData, d0_2 internalObserver, int variant) {
        this.variant = variant;
        this.$this_observeOnceBackground = liveData;
        this.$internalObserver = internalObserver;
        this.$tmp0 = observer;
    }

    @Override // androidx.lifecycle.u0_2
    public final void d(Object obj) {
        int variant = this.variant;
        u0_2 observer = this.$tmp0;
        d0_2 internalObserverRef = this.$internalObserver;
        o0_2 liveData = this.$this_observeOnceBackground;
        switch (variant) {
            // Both variants behave the same way.
            case 0:
                try {
                    observer.d(obj);
                } finally {
                    Object current = internalObserverRef.e;
                    if (current == null) {
                        // This throws if the internal observer was never assigned. The following
                        // assignment is never reached at runtime.
                        Intrinsics.throwUninitializedPropertyAccessException("internalObserver");
                        current = null;
                    }
                    liveData.j((u0_2) current);
                }
                return;
            default:
                try {
                    observer.d(obj);
                } finally {
                    Object current = internalObserverRef.e;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("internalObserver");
                        current = null;
                    }
                    liveData.j((u0_2) current);
                }
                return;
        }
    }
}
