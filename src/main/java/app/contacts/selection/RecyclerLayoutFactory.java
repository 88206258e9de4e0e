/*
 * Builds RecyclerView helpers for the contact picker as a Kotlin Function0. Kind 0 yields a
 * StickyHeaderDecoration over the contacts adapter, and any other kind yields a
 * SmootherScrollingLinearLayoutManager.
 */
package app.contacts.selection;

import android.content.Context;

import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.functions.Function0;

import app.contacts.decoration.StickyHeaderDecoration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerLayoutFactory extends Lambda implements Function0 {
    /**
     * Selects which object invoke builds, and is fixed at construction.
     */
    public final int kind;
    public final ContactPickerFragment fragment;

    public RecyclerLayoutFactory(ContactPickerFragment contactPickerFragment, int i) {
        // Arity 0 for the Kotlin Lambda base, which matches Function0.
        super(0);
        this.kind = i;
        this.fragment = contactPickerFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ContactPickerFragment contactPickerFragment = this.fragment;
        switch (i) {
            case 0:
                // requireContext throws when the fragment is not attached, so invoke must run only
                // while it is.
                Context context = contactPickerFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                BaseContactsAdapter adapter = contactPickerFragment.getContactsAdapter();
                return new StickyHeaderDecoration(context, adapter);
            default:
                Context context2 = contactPickerFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                return new SmootherScrollingLinearLayoutManager(context2, 0, false, false, 30);
        }
    }
}
