/*
 * Builds one UI object for GroupContactsFragment, chosen by the index fixed at construction: 0
 * gives an adapter over the view model's selectable contacts, 1 gives an adapter for the selected
 * contacts, and any other value gives a SmootherScrollingLinearLayoutManager. Each invoke call
 * builds a new instance.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.quaranix.messenger.android.feature.contactlist.group.SelectableContactsAdapter;
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import app.ui.base.ObservableList;

import imageloader.ImageLoader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewFactory extends Lambda implements Function0 {
    public final int index;
    public final GroupContactsFragment fragment;

    public ViewFactory(GroupContactsFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;

    }

    @Override
    public final Object invoke() {
        // Stays null only until the fragment's imageLoader is read; if that is unset, the throw
        // below stops an adapter from being built with null.
        ImageLoader imageLoader = null;
        int index = this.index;
        GroupContactsFragment fragment = this.fragment;
        // The index never changes after construction, so one ViewFactory always yields the same
        // kind of object.
        switch (index) {
            case 0: {
                // Read for its class-initialisation side effect.
                Object contactAdapterDiffCallback = SelectableContactsAdapter.diffCallback;
                ObservableList contactsSelectableDiffer = fragment.getContactsViewModel().selectableContacts;
                // getViewLifecycleOwner throws IllegalStateException while the fragment has no
                // view, so cases 0 and 1 work only between onCreateView and onDestroyView.
                LifecycleOwner joinedStore = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(joinedStore, "this.viewLifecycleOwner");
                ImageLoader contactsSelectableStore = fragment.imageLoader;
                if (contactsSelectableStore != null) {
                    imageLoader = contactsSelectableStore;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }
                return new SelectableContactsAdapter(contactsSelectableDiffer, fragment, joinedStore, imageLoader);
            }
            case 1: {
                // Read for its class-initialisation side effect.
                Object selectedContactAdapterDiffCallback = SelectedContactsAdapter.diffCallback;
                LifecycleOwner selectedContactsDiffer = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(selectedContactsDiffer, "this.viewLifecycleOwner");
                ImageLoader contactsSelectableStore = fragment.imageLoader;
                if (contactsSelectableStore != null) {
                    imageLoader = contactsSelectableStore;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }
                // Unlike case 0, this adapter takes no list from the view model.
                return new SelectedContactsAdapter(selectedContactsDiffer, fragment, imageLoader);
            }
            // For example, an index of 2 lands here; requireContext throws IllegalStateException
            // if the fragment is not attached.
            default: {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return new SmootherScrollingLinearLayoutManager(context, 0);
            }
        }
    }
}
