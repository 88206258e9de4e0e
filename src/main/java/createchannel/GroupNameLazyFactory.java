/*
 * Function0 that builds one value for GroupNameActivity each time it is invoked, with kind
 * choosing which value. Kind 0 builds the selected-contacts adapter using the activity's image
 * loader. Kind 1 reads the "groupName" intent extra. Any higher kind creates a new
 * SmootherScrollingLinearLayoutManager.
 */
package createchannel;

import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter;
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import imageloader.ImageLoader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupNameLazyFactory extends Lambda implements Function0 {

    public final int kind;
    public final GroupNameActivity activity;

    public GroupNameLazyFactory(GroupNameActivity groupNameActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = groupNameActivity;
    }

    @Override
    public final Object invoke() {
        GroupNameActivity groupNameActivity = this.activity;
        switch (this.kind) {
            case 0:
                Object companion = SelectedContactsAdapter.Companion;
                ImageLoader imageLoader = groupNameActivity.imageLoader;
                if (imageLoader == null) {
                    // Throws if imageLoader has not been set before the adapter is first built.
                    // The null assignment after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader = null;
                }
                return new SelectedContactsAdapter(groupNameActivity, null, imageLoader);
            case 1:
                String stringExtra = groupNameActivity.getIntent().getStringExtra("groupName");
                // A missing "groupName" extra gives an empty string instead of null.
                return stringExtra == null ? "" : stringExtra;
            default:
                // The numeric arguments go straight to the layout manager's constructor, and a new
                // instance is made on every call.
                return new SmootherScrollingLinearLayoutManager(groupNameActivity, 0, false, false, 28);
        }
    }

}
