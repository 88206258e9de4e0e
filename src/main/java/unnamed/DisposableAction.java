/*
 * Holds an owner, a kind and a payload so that dispose can later undo a lifecycle registration;
 * Compose receives it as the result of a disposable effect.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

// Undoes one registration; kind selects which.
public final class DisposableAction implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DisposableAction(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        // The switch has only a default branch, so every kind removes payload from owner's
        // lifecycle, and owner or payload of the wrong type throws ClassCastException.
        switch (kind) {
            default:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) payload);
                return;
        }
    }
}
