/*
 * Observer that applies LiveData updates to GroupNameActivity, with kind choosing the meaning of
 * each value. For kind 0, the value is the create-channel state. IDLE shows the progress dialog,
 * CREATING hides it, and Done hides it and asks the presenter to open the new channel. For any
 * other kind, the value is the paged list of selected contacts, which goes to the activity's
 * adapter.
 */
package createchannel;

import androidx.lifecycle.Observer;

import app.attachments.ViewUtils;
import app.chat.Channel2;

import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter;
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity;

import kotlin.NoWhenBranchMatchedException;


import androidx.paging.PagedList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class CreateStateObserver implements Observer {

    public final int kind;
    public final GroupNameActivity activity;

    public CreateStateObserver(GroupNameActivity groupNameActivity, int i) {
        this.kind = i;
        this.activity = groupNameActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        GroupNameActivity groupNameActivity = this.activity;
        switch (i) {
            case 0:
                CreateChannelState createChannelState = (CreateChannelState) obj;
                // A null state is ignored and leaves the dialog as it is.
                if (createChannelState != null) {
                    if (Intrinsics.areEqual(createChannelState, CreateChannelMarker.IDLE)) {
                        groupNameActivity.getProgressDialog().showDialog();
                    } else if (createChannelState instanceof Done) {
                        groupNameActivity.getProgressDialog().hideDialog();
                        Channel2 channel = ((Done) createChannelState).channel;
                        Channel2 emptyChannel = Channel2.EMPTY;
                        // Channel2.EMPTY counts as no channel. The dialog still closes, but
                        // nothing is opened.
                        if (!Intrinsics.areEqual(channel, emptyChannel)) {
                            groupNameActivity.getPresenter().openChannel(channel, true);
                        }
                    } else {
                        // Any state other than IDLE, Done or CREATING throws here, so a new state
                        // subclass needs its own branch.
                        if (!Intrinsics.areEqual(createChannelState, CreateChannelMarker.CREATING)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        groupNameActivity.getProgressDialog().hideDialog();
                    }
                    ViewUtils displayMetricsHolder = ViewUtils.INSTANCE;
                }
                return;
            default:
                // Kinds other than 0 receive the selected-contacts page list. A null list throws
                // before the adapter is reached.
                PagedList pagedList = (PagedList) obj;
                Intrinsics.checkNotNullParameter(pagedList, "pageList");
                KProperty[] delegatedProperties = GroupNameActivity.viewBindingProperties;
                ((SelectedContactsAdapter) groupNameActivity.selectedContactsAdapter.getValue()).submitList(pagedList);
                return;
        }
    }
}
