/*
 * Builds one of three helpers for the fragment's contact list on each invoke call, picked by the
 * action code. Code 0 gives a sticky-header decoration over the fragment's adapter, code 1 a
 * contacts adapter, and any other code a linear layout manager. Because it is a no-argument Kotlin
 * function, it can be handed to a lazy delegate so each object is made when first needed.
 */
package app.contacts;

import android.content.Context;

import app.contacts.decoration.StickyHeaderDecoration;

import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter;
import com.quaranix.messenger.android.feature.contactlist.ContactsAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import imageloader.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactsLazyFactory extends Lambda implements Function0 {
    public final int action;
    public final CreateChannelContactsFragment fragment;

    public ContactsLazyFactory(CreateChannelContactsFragment fragment, int action) {
        // Arity 0 for the Kotlin lambda base, matching Function0.
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        CreateChannelContactsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // requireContext throws IllegalStateException if the fragment is not attached,
                    // so invoke must run after attachment.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // The decoration is bound to the adapter returned by getAdapter, so both work
                    // on the same list.
                    BaseContactsAdapter adapter = fragment.getAdapter();
                    return new StickyHeaderDecoration(context, adapter);
                }
            case 1:
                {
                    Object companion = ContactsAdapter.Companion;
                    ImageLoader imageLoader = fragment.imageLoader;
                    // imageLoader is injected. Invoking code 1 before injection throws instead of
                    // building an adapter with no loader.
                    if (imageLoader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                        imageLoader = null;
                    }
                    // The fragment is passed for two constructor parameters, so it must fill both
                    // roles the adapter expects.
                    return new ContactsAdapter(fragment, fragment, imageLoader);
                }
            default:
                {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 30);
                }
        }
    }
}
