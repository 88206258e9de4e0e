/*
 * A Kotlin Function0 that builds one component of the home contacts screen for the
 * HomeContactsFragment it holds. The kind chooses the component: 0 gives a sticky header
 * decoration over the fragment's contacts adapter, 1 a ContactsAdapter and 3 a ContactListAdapter.
 * Kind 4 gives an ItemActionHelper whose swipe removal runs through NewColleagueRemover into a
 * HomeContactsObserver, and kind 2 or any other value gives a layout manager. The fragment must be
 * attached when invoked, because requireActivity and requireContext throw otherwise, and kinds 1
 * and 3 also need its imageLoader set.
 */
package app.contacts.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter;
import com.quaranix.messenger.android.feature.contactlist.ContactsAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import app.contacts.decoration.StickyHeaderDecoration;
import imageloader.ImageLoader;
import itemaction.ItemActionHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactsModuleProvider extends Lambda implements Function0 {
    public final int kind;
    public final HomeContactsFragment fragment;

    public ContactsModuleProvider(HomeContactsFragment homeContactsFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = homeContactsFragment;
    }

    /**
     * Kind 2 passes 30 as the last constructor argument and every other kind passes 28; the rest
     * of the arguments are the same.
     */
    public final SmootherScrollingLinearLayoutManager createLayoutManager() {
        int kind = this.kind;
        Fragment hostFragment = this.fragment;
        switch (kind) {
            case 2: {
                FragmentActivity activity = hostFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return new SmootherScrollingLinearLayoutManager(activity, 0, false, false, 30);
            }
            default: {
                FragmentActivity activity = hostFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return new SmootherScrollingLinearLayoutManager(activity, 0, false, false, 28);
            }
        }
    }

    // Each kind builds a different component of the contacts screen.
    @Override
    public final Object invoke() {
        HomeContactsFragment homeContactsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Context context = homeContactsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The decoration reads sections from the fragment's contacts adapter value, cast
                // to BaseContactsAdapter.
                return new StickyHeaderDecoration(context, (BaseContactsAdapter) homeContactsFragment.getContactsAdapter().getValue());
            case 1:
                Object diffCallback = ContactsAdapter.diffCallback;
                FragmentActivity activity = homeContactsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ImageLoader imageLoader = homeContactsFragment.imageLoader;
                if (imageLoader == null) {
                    // An unset imageLoader throws UninitializedPropertyAccessException here, so
                    // the adapter is never built without one.
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader = null;
                }
                return new ContactsAdapter(activity, homeContactsFragment, imageLoader);
            case 2:
                return createLayoutManager();
            case 3:
                ImageLoader imageLoader2 = homeContactsFragment.imageLoader;
                if (imageLoader2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader2 = null;
                }
                return new ContactListAdapter(imageLoader2, homeContactsFragment);
            case 4:
                // A swiped row reaches NewColleagueRemover, which passes its item to a kind-0
                // HomeContactsObserver on this fragment.
                return new ItemActionHelper(new NewColleagueRemover(new HomeContactsObserver(homeContactsFragment, 0)));
            default:
                // Example: kind 5 lands here, and createLayoutManager, seeing a kind other than 2,
                // builds the manager with 28.
                return createLayoutManager();
        }
    }
}
