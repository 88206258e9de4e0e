/*
 * Zero-argument supplier that returns either the activity's default view-model factory or its
 * view-model store, chosen by classId. invoke dispatches on classId. Both helpers read the
 * activity on every call, so nothing is cached.
 */
package app.sharereceiver;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {

    public final ComponentActivity activity;
    /**
     * Values 0 and 2 yield the factory; 1 and every other value, such as 3 or -1, yield the store.
     */
    public final int classId;

    public ViewModelOwnerLambda(ComponentActivity activity, int i) {
        super(0);
        this.activity = activity;
        this.classId = i;
    }

    public final ViewModelProvider.Factory viewModelProviderFactory() {
        // Both branches return the same factory, so this method's result does not depend on
        // classId.
        switch (this.classId) {
            case 0: {
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                // Throws if the activity returns null, so a caller never receives a null factory.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            default: {
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }

    public final ViewModelStore viewModelStore() {
        switch (this.classId) {
            case 1: {
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                // Fails at once on a null store instead of passing it on.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            default: {
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Example: classId 2 goes to viewModelProviderFactory, while classId 5 falls to the
        // default case and returns the store.
        switch (this.classId) {
            case 0:
                return viewModelProviderFactory();
            case 1:
                return viewModelStore();
            case 2:
                return viewModelProviderFactory();
            default:
                return viewModelStore();
        }
    }
}
