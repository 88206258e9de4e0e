/*
 * Bridges a Kotlin one-argument function to an androidx Observer. Each onChanged value is passed
 * straight to the function, and getFunctionDelegate exposes that function, so equality and hashing
 * are defined by the function rather than by the wrapper's identity.
 */
package globalsearch;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Observer that forwards each change to a Kotlin function; equality follows the wrapped function.
public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;
    /**
     * Every kind value takes the same path in onChanged, hashCode and equals, so kind does not
     * alter behaviour.
     */
    public final int kind;

    public LiveDataObserverWrapper(int kind, Function1 function) {
        this.kind = kind;
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Hashes only the wrapped function, which keeps hashCode consistent with equals comparing
     * delegates.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    /**
     * Two wrappers around the same function compare equal, and so does any other Observer that is
     * also a FunctionAdapter with an equal delegate. Anything else, including null, is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = false;
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            default:
                boolean z2 = false;
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z2 = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z2;
        }
    }
}
