/*
 * Supplies a ViewModelStore by passing a lazily resolved owner to Helpers.requireLifecycle with
 * the label "owner.viewModelStore". Each kind, including values outside 0 to 7, goes through the
 * same call, so the kind does not change the result. invoke is the Function0 entry point and
 * always calls getStore.
 */
package app.onboarding;

import androidx.lifecycle.ViewModelStore;

import app.base.Helpers;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    /**
     * Any int is accepted, and values above 7 or below 0 use the default branch, which is the
     * same.
     */
    public final int kind;
    /**
     * Passed as it is to the helper on each call.
     */
    public final Lazy owner;

    public ViewModelStoreSupplier(Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.owner = lazy;
    }

    /**
     * Resolves the store again on each call and does not cache it here.
     */
    public final ViewModelStore getStore() {
        int i = this.kind;
        Lazy lazy = this.owner;
        switch (i) {
            case 0:
                return Helpers.requireLifecycle(lazy, "owner.viewModelStore");
            case 1:
                return Helpers.requireLifecycle(lazy, "owner.viewModelStore");
            case 2:
                return Helpers.requireLifecycle(lazy, "owner.viewModelStore");
            case 3:
                return Helpers.requireLifecycle(lazy, "owner.viewModelStore");
            case 4:
                return Helpers.requireLifecycle(lazy, "owner.viewModelStore");
            case 5:
                return Helpers.requireLifecycle(lazy, "owner.viewModelStore");
            case 6:
                return Helpers.requireLifecycle(lazy, "owner.viewModelStore");
            case 7:
                return Helpers.requireLifecycle(lazy, "owner.viewModelStore");
            default:
                return Helpers.requireLifecycle(lazy, "owner.viewModelStore");
        }
    }

    /**
     * Every kind calls getStore, so invoke and getStore always return the same result.
     */
    @Override // qn.Function0
    public final ViewModelStore invoke() {
        switch (this.kind) {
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
            default:
                return getStore();
        }
    }
}
