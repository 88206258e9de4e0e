/*
 * Supplies, on demand, one of several objects that the group channel contacts fragment needs,
 * chosen by the index fixed at construction. Indices 0 and 2 return strings read from the hosting
 * activity's intent extras through readExtra: the channel id and the group name. Index 1 builds a
 * selectable contacts adapter over the contacts view model's list, and index 3 builds a selected
 * contacts adapter. Any other index builds a SmootherScrollingLinearLayoutManager. Nothing is
 * cached, so every invoke reads the fragment's current state and builds a fresh object.
 */
package app.channel.contacts2;

import android.content.Context;
import android.os.BaseBundle;

import androidx.lifecycle.LifecycleOwner;

import imageloader.ImageLoader;
import app.ui.base.ObservableList;

import com.quaranix.messenger.android.feature.contactlist.group.SelectableContactsAdapter;
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactListFactory extends Lambda implements Function0 {
    public final ManageGroupChannelContactsFragment fragment;
    public final int index;

    public ContactListFactory(ManageGroupChannelContactsFragment manageGroupChannelContactsFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = manageGroupChannelContactsFragment;
    }

    /* Channel id for index 0, otherwise the group name, taken from the activity's intent extras; empty when absent. */
    public final String readExtra() {
        int i = this.index;
        ManageGroupChannelContactsFragment manageGroupChannelContactsFragment = this.fragment;
        // Index 0 reads channelId; any other index reads groupName, and from invoke that other
        // index is 2.
        switch (i) {
            case 0:
                // requireActivity throws if the fragment is not attached; a missing extras bundle
                // and a missing key both end as the empty string, never null.
                BaseBundle extras = manageGroupChannelContactsFragment.requireActivity().getIntent().getExtras();
                String channelId = extras != null ? extras.getString("channelId") : null;
                if (channelId == null) {
                    return "";
                }
                return channelId;
            default:
                BaseBundle extras2 = manageGroupChannelContactsFragment.requireActivity().getIntent().getExtras();
                String groupName = extras2 != null ? extras2.getString("groupName") : null;
                if (groupName == null) {
                    return "";
                }
                return groupName;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stays null unless the fragment's imageLoader field is set; if that field is null,
        // throwUninitializedPropertyAccessException throws, so neither adapter is built with a
        // null loader.
        ImageLoader imageLoader = null;
        int i = this.index;
        ManageGroupChannelContactsFragment manageGroupChannelContactsFragment = this.fragment;
        switch (i) {
            case 0:
                return readExtra();
            case 1:
                Object companion = SelectableContactsAdapter.Companion;
                ObservableList observableList = manageGroupChannelContactsFragment.getContactsViewModel().contacts;
                // getViewLifecycleOwner throws while the fragment has no view, so the adapter
                // cases may only run while the view exists.
                LifecycleOwner viewLifecycleOwner = manageGroupChannelContactsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "this.viewLifecycleOwner");
                ImageLoader imageLoader2 = manageGroupChannelContactsFragment.imageLoader;
                if (imageLoader2 != null) {
                    imageLoader = imageLoader2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }
                // A new adapter is built on each invoke over the contacts view model's list, with
                // the fragment itself as the second argument.
                return new SelectableContactsAdapter(observableList, manageGroupChannelContactsFragment, viewLifecycleOwner, imageLoader);
            case 2:
                return readExtra();
            case 3:
                Object companion2 = SelectedContactsAdapter.Companion;
                LifecycleOwner viewLifecycleOwner2 = manageGroupChannelContactsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "this.viewLifecycleOwner");
                ImageLoader imageLoader3 = manageGroupChannelContactsFragment.imageLoader;
                if (imageLoader3 != null) {
                    imageLoader = imageLoader3;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }
                // Unlike index 1, this adapter gets no contacts list, only the view lifecycle
                // owner, the fragment and the image loader.
                return new SelectedContactsAdapter(viewLifecycleOwner2, manageGroupChannelContactsFragment, imageLoader);
            default:
                Context context = manageGroupChannelContactsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 28);
        }
    }
}
