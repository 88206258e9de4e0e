/*
 * Wraps a Kotlin one-argument function as an androidx.lifecycle Observer so it can be registered
 * on LiveData. A value arriving through onChanged goes straight to the stored function, and the
 * function's return value is dropped. The wrapper also exposes the function through
 * FunctionAdapter. equals and hashCode are defined by that function alone, so two wrappers around
 * the same function compare equal whatever kind they carry. kind is fixed at construction and read
 * only by the switches, and every branch of every switch does the same thing.
 */
package app.onboarding;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Observer that forwards every value to the wrapped function
public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Integer tag set once by the creator. Each switch below branches on it, but all branches
     * behave alike, so it does not change what is checked, forwarded, compared or hashed. It is
     * also left out of equals, so wrappers that differ only in kind are equal.
     */
    public final int kind;
    /**
     * The function every value is delivered to. It is final and is checked non-null in every
     * constructor branch, so onChanged, equals and hashCode can dereference it without a null
     * test. It is also the reference handed out by getFunctionDelegate.
     */
    public final Function1 function;

    /** An observer of no particular source; the function must not be null. */
    public FunctionObserver(Function1 function1) {
        this(0, function1);
    }

    /**
     * Full constructor: i becomes kind and function1 the target. Any int is accepted. Values 1
     * through 23 have explicit cases, and everything else falls to default, which applies the same
     * rule; that includes the 0 used by the one-argument constructor and any negative value.
     */
    public FunctionObserver(int i, Function1 function1) {
        this.kind = i;
        // Each branch runs the null check before the assignment and then returns. The final field
        // is therefore definitely assigned on every path, and a null function is never stored; a
        // null argument ends construction with the Kotlin intrinsic's exception instead.
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 16:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 19:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 20:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 21:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
            // Worked case: new FunctionObserver(f) calls this(0, f). Since 0 has no case of its
            // own here, it reaches this branch, f is checked and stored, and kind stays 0.
            default:
                Intrinsics.checkNotNullParameter(function1, "function");
                this.function = function1;
                return;
        }
    }

    /**
     * Called with each dispatched value, including null if the source holds one. The value is
     * passed on unchanged and uncast, and whatever the function returns is discarded because
     * Observer.onChanged is void.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 0 through 22 have their own case, while 23 and above or negative values use
        // default. All of them make the same single invoke call, so delivery never depends on
        // kind.
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                this.function.invoke(obj);
                return;
            case 10:
                this.function.invoke(obj);
                return;
            case 11:
                this.function.invoke(obj);
                return;
            case 12:
                this.function.invoke(obj);
                return;
            case 13:
                this.function.invoke(obj);
                return;
            case 14:
                this.function.invoke(obj);
                return;
            case 15:
                this.function.invoke(obj);
                return;
            case 16:
                this.function.invoke(obj);
                return;
            case 17:
                this.function.invoke(obj);
                return;
            case 18:
                this.function.invoke(obj);
                return;
            case 19:
                this.function.invoke(obj);
                return;
            case 20:
                this.function.invoke(obj);
                return;
            case 21:
                this.function.invoke(obj);
                return;
            case 22:
                this.function.invoke(obj);
                return;
            // Default covers 23, which has no case of its own in this switch, along with any value
            // outside 0 to 22.
            default:
                this.function.invoke(obj);
                return;
        }
    }

    /**
     * Equality used when observers are looked up or removed. Another object matches only when it
     * is both an Observer and a FunctionAdapter and its function delegate equals this wrapper's
     * function. Neither kind nor the concrete class of the other object is compared. So two
     * separate FunctionObserver instances built around the same function are equal, and code that
     * finds or removes observers by equals treats them as one.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Both instanceof tests must pass. A bare Function1, a plain Observer or null
                // returns false here before any cast is made, so the cast below cannot fail.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                // Intrinsics.areEqual tolerates a null delegate from the other side and otherwise
                // calls this.function.equals. The result therefore follows the function's own
                // equality; for a function object that does not override equals, that means
                // identity.
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 5:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 6:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 7:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 8:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 9:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 10:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 11:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 12:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 13:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 14:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 15:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 16:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 17:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 18:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 19:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 20:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 21:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 22:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Exposes the wrapped function so that equals on another FunctionAdapter wrapper can compare
     * against it. It returns the very reference that was stored.
     */
    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Hash taken from the function alone, matching equals: wrappers that compare equal because
     * they share a function also share this hash, whatever their kind.
     */
    @Override
    public final int hashCode() {
        // Every case, 0 through 22 and default, returns the same function hash, so the switch has
        // no effect on the value.
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            case 12:
                return this.function.hashCode();
            case 13:
                return this.function.hashCode();
            case 14:
                return this.function.hashCode();
            case 15:
                return this.function.hashCode();
            case 16:
                return this.function.hashCode();
            case 17:
                return this.function.hashCode();
            case 18:
                return this.function.hashCode();
            case 19:
                return this.function.hashCode();
            case 20:
                return this.function.hashCode();
            case 21:
                return this.function.hashCode();
            case 22:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
