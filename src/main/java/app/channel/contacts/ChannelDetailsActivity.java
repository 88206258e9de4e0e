/*
 * Base screen for channel details; subclasses supply a layout, a view model and a members adapter.
 * onCreate reads whether the home screen should be recreated, then subscribes
 * ChannelDetailsHandler observers to the view model's member list, leave state and channel. The
 * member observer feeds showMembers, which rebinds the details and submits the paged list.
 * confirmLeave builds a leave or archive confirmation dialog and shows it through another handler.
 */
package app.channel.contacts;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.onboarding.FunctionObserver;
import app.core2.ColorParser;
import app.core2.JsonMapParser;
import app.logout.FormattedText;
import androidx.paging.PagedList;
import app.ui.base.ContactDetails;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel;
import com.quaranix.messenger.android.feature.channel.details.ChannelMembersAdapter;

import app.base2.BaseActivity;

import app.ui.state.ListStates;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelDetailsActivity extends BaseActivity {
    /**
     * ChannelDetailsHandler reads this when a non-empty member list arrives, and throws if it was
     * never set.
     */
    public ColorParser contactUtils;
    /**
     * Defaults to true when the intent has no extras.
     */
    public boolean recreateHome;

    public ChannelDetailsActivity(int layoutId) {
        super(layoutId);
    }

    public abstract ChannelMembersAdapter getMembersAdapter();

    public abstract ChannelDetailsViewModel getViewModel();

    public void showMembers(PagedList members) {
        Intrinsics.checkNotNullParameter(members, "members");
        // Details are rebound from the view model on every member page, before the list is handed
        // to the adapter.
        bindDetails(ListStates.toListState(getViewModel().getChannelDetails()));
        getMembersAdapter().submitList(members);
    }

    public abstract void bindDetails(ContactDetails contact);

    /**
     * For group channels, isGroup picks the leave wording and a leave button; otherwise it picks
     * the archive wording and an archive button. Cancel is the same either way. The dialog
     * LiveData is observed with this activity as owner, and handler kind 0 shows the dialog when a
     * model arrives.
     */
    public final void confirmLeave(boolean isGroup) {
        int messaging_1_on_1_archive_confirmation;
        if (isGroup) {
            messaging_1_on_1_archive_confirmation = R.string.messaging_channel_leave_confirmation;
        } else {
            messaging_1_on_1_archive_confirmation = R.string.messaging_channel_archive_confirmation;
        }

        int shared_leave =  isGroup ? R.string.shared_leave : R.string.shared_archive;
        ChannelDetailsViewModel viewModel = getViewModel();
        FormattedText mild = new FormattedText(messaging_1_on_1_archive_confirmation);
        FormattedText title = new FormattedText(messaging_1_on_1_archive_confirmation);
        FormattedText confirmMessage = new FormattedText(shared_leave);
        FormattedText cancel = new FormattedText(R.string.shared_cancel);

        LiveData leaveDialog = JsonMapParser.createDialog(mild, title, confirmMessage, cancel,
                viewModel.getTranslationsRepository());
        ChannelDetailsHandler channelContactsActivity = new ChannelDetailsHandler(this, 0);
        leaveDialog.observe(this, new FunctionObserver(13, channelContactsActivity));
    }

    /**
     * The observers are tied to the activity lifecycle, so LiveData removes them on destroy.
     * Handler kinds 2, 3 and 4 cover members, leave state and channel.
     */
    public void observeViewModel() {
        LiveData channelDetailsNullable = getViewModel().getChannelDetails();
        ChannelDetailsHandler observer= new ChannelDetailsHandler(this, 2);
        channelDetailsNullable.observe(this, new FunctionObserver(13, observer));
        LiveData channelState = getViewModel().getChannelState();
        ChannelDetailsHandler observer1 = new ChannelDetailsHandler(this, 3);
        channelState.observe(this, new FunctionObserver(13, observer1));
        LiveData channel = getViewModel().getChannel();
        ChannelDetailsHandler observer2 = new ChannelDetailsHandler(this, 4);
        channel.observe(this, new FunctionObserver(13, observer2));
    }

    @Override
    public void onCreate(Bundle bundle) {
        boolean recreate = true;
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The flag is read only when extras exist. A missing key inside existing extras gives
            // false.
            recreate = extras.getBoolean("recreateHomeActivity");
        }
        this.recreateHome = recreate;
        observeViewModel();
    }
}
