/*
 * Runs a zero-argument Kotlin function and returns its result as the type its kind selects. Kinds
 * 0 to 8 return it as a ViewModelStoreOwner through getStore. Kinds 9 to 14 run it only for its
 * side effects through runSource and return Unit. Any other kind, from 15 up or negative, returns
 * it as a List. The kind and the wrapped source are set once in the constructor, and invoke is the
 * entry point that picks the helper.
 */
package app.onboarding;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingSupplier extends Lambda implements Function0 {
    /**
     * Fixed at construction and read on every call, so one instance always produces the same kind
     * of result.
     */
    public final int kind;
    public final Function0 source;

    public DelegatingSupplier(Function0 function0, int i) {
        super(0);
        this.kind = i;
        this.source = function0;
    }

    // Invokes the wrapped function and discards its result.
    public final void runSource() {
        int i = this.kind;
        Function0 function0 = this.source;
        switch (i) {
            case 9:
                function0.invoke();
                return;
            case 10:
                function0.invoke();
                return;
            case 11:
                function0.invoke();
                return;
            case 12:
                function0.invoke();
                return;
            case 13:
                function0.invoke();
                return;
            default:
                function0.invoke();
                return;
        }
    }

    /**
     * Every branch invokes source and casts the result, so a result that is not an owner throws
     * ClassCastException and a null result comes back as null. It can also be called directly,
     * whatever the kind.
     */
    public final ViewModelStoreOwner getStore() {
        int i = this.kind;
        Function0 function0 = this.source;
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return (ViewModelStoreOwner) function0.invoke();
            default:
                return (ViewModelStoreOwner) function0.invoke();
        }
    }

    @Override // qn.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Function0 function0 = this.source;
        switch (i) {
            case 0:
                return getStore();
            case 1:
                return getStore();
            case 2:
                return getStore();
            case 3:
                return getStore();
            case 4:
                return getStore();
            case 5:
                return getStore();
            case 6:
                return getStore();
            case 7:
                return getStore();
            case 8:
                return getStore();
            case 9:
                runSource();
                return unit;
            case 10:
                runSource();
                return unit;
            case 11:
                runSource();
                return unit;
            case 12:
                runSource();
                return unit;
            case 13:
                runSource();
                return unit;
            case 14:
                runSource();
                return unit;
            default:
                // A failed peer verification becomes an empty list, so a call with kind 15 whose
                // source throws SSLPeerUnverifiedException returns no items instead of failing.
                // The catch takes Exception because a Kotlin lambda can throw checked exceptions
                // that invoke does not declare. Any other exception, including a
                // ClassCastException from a result that is not a List, is rethrown unchanged.
                try {
                    return (List) function0.invoke();
                } catch (Exception e) {
                    if (e instanceof SSLPeerUnverifiedException) {
                        return CollectionsKt.emptyList();
                    }
                    throw e;
                }
        }
    }
}
