/*
 * Exposes three fragment state methods as a Kotlin function reference, each switching the empty
 * view and the content view by kind. Kind 0 hides both, kind 1 shows only the empty view, and any
 * other kind shows only the content.
 */
package app.contacts.selection;

import android.view.View;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.reflect.KProperty;

public final class VisibilityToggle extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public VisibilityToggle(Object obj, int i) {
        // Gives the reference base a name and signature, with kind 1 as showEmptyState, kind 2 as
        // showFilledState and any other kind as showLoadingState, matching the branch
        // applyVisibility takes.
        super(0, obj, ContactPickerFragment.class, i != 1 ? i != 2 ? "showLoadingState" : "showFilledState" : "showEmptyState", i != 1 ? i != 2 ? "showLoadingState()V" : "showFilledState()V" : "showEmptyState()V", 0);
        this.kind = i;
    }

    public final void applyVisibility() {
        int i = this.kind;
        ContactPickerFragment contactPickerFragment = (ContactPickerFragment) this.receiver;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = ContactPickerFragment.delegatedProperties;
                contactPickerFragment.getBinding().emptyView.setVisibility(View.GONE);
                // INVISIBLE keeps the content laid out during loading, while the empty view is
                // GONE and gives up its space.
                contactPickerFragment.getBinding().contentView.setVisibility(View.INVISIBLE);
                return;
            case 1:
                KProperty[] kPropertyArr2 = ContactPickerFragment.delegatedProperties;
                contactPickerFragment.getBinding().emptyView.setVisibility(View.VISIBLE);
                contactPickerFragment.getBinding().contentView.setVisibility(View.INVISIBLE);
                return;
            default:
                KProperty[] kPropertyArr3 = ContactPickerFragment.delegatedProperties;
                contactPickerFragment.getBinding().emptyView.setVisibility(View.GONE);
                contactPickerFragment.getBinding().contentView.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // invoke always returns Unit, as Function0 callers expect.
        Unit unit = Unit.INSTANCE;
        applyVisibility();
        return unit;
    }
}
