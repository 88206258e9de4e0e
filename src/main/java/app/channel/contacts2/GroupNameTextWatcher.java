/*
 * Text watcher that acts only in onTextChanged and serves two screens, with kind deciding what
 * first and second hold. For kind 0, first is the group details activity and second is its
 * ChannelDetailsBinding2. The save button is shown when the text differs from the view model's
 * stored group name and hidden when it matches, and it is enabled only for non-blank text. For any
 * other kind, first is a GroupNameActivityBinding and second its activity, and the confirm button
 * is enabled only for non-blank text.
 */
package app.channel.contacts2;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel;
import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity;
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.binding.ChannelDetailsBinding2;
import app.ui.binding.GroupNameActivityBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class GroupNameTextWatcher implements TextWatcher {
    /**
     * Chosen by the caller, and it also fixes how first and second are cast. For example, kind 1
     * treats first as a GroupNameActivityBinding.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public GroupNameTextWatcher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Object second;
        boolean blank = false;
        int kind = this.kind;
        Object first = this.first;
        second = this.second;
        switch (kind) {
            case 0:
                String text = charSequence != null ? charSequence.toString() : null;
                ChannelGroupDetailsActivity channelGroupDetailsActivity = (ChannelGroupDetailsActivity) first;
                KProperty[] propertyRefs = ChannelGroupDetailsActivity.propertyRefs;
                String groupName = ((ChannelGroupDetailsViewModel) channelGroupDetailsActivity.getGroupDetailsViewModel()).getGroupName();
                // throwUninitializedPropertyAccessException always throws, so the assignment after
                // it never runs. The view model's group name must be set before the field is
                // edited.
                if (groupName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupName");
                    groupName = null;
                }
                // Example: with the stored name "Team", typing "Team2" shows an enabled save
                // button with the action tint. Typing "   " also differs from the name, so the
                // button is shown, but it is blank and therefore disabled with the disabled tint.
                if (!Intrinsics.areEqual(text, groupName)) {
                    ChannelDetailsBinding2 binding = (ChannelDetailsBinding2) second;
                    binding.saveButton.setVisibility(View.VISIBLE);
                    if (charSequence == null || kotlin.text.StringsKt.isBlank(charSequence)) {
                        blank = true;
                    }
                    FloatingActionButton floatingActionButton = binding.saveButton;
                    if (blank) {
                        floatingActionButton.setEnabled(false);
                        floatingActionButton.setBackgroundTintList(androidx.core.app.ActivityCompat.getColorStateList(floatingActionButton.getContext(), R.color.action_disabled_color));
                    } else {
                        floatingActionButton.setEnabled(true);
                        floatingActionButton.setBackgroundTintList(androidx.core.app.ActivityCompat.getColorStateList(floatingActionButton.getContext(), R.color.action_color));
                    }
                }
                // The stored name is read again and compared. When the text matches it, for
                // example after typing back to "Team", the button is hidden, undoing any
                // visibility set above.
                String currentText = charSequence != null ? charSequence.toString() : null;
                ChannelGroupDetailsViewModel channelGroupDetailsViewModel = channelGroupDetailsActivity.getGroupDetailsViewModel();
                String currentGroupName = channelGroupDetailsViewModel.getGroupName();
                if (currentGroupName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupName");
                    currentGroupName = null;
                }
                if (Intrinsics.areEqual(currentText, currentGroupName)) {
                    ((ChannelDetailsBinding2) second).saveButton.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                FloatingActionButton confirmButton = ((GroupNameActivityBinding) first).confirmButton;
                // Null and whitespace-only text both count as blank. For example, "  " disables
                // the button and "a" enables it.
                if (charSequence == null || kotlin.text.StringsKt.isBlank(charSequence)) {
                    blank = true;
                }
                GroupNameActivity activity = (GroupNameActivity) second;
                if (blank) {
                    confirmButton.setEnabled(false);
                    // The tint is resolved from the activity's context, while kind 0 resolves it
                    // from the button's own context.
                    confirmButton.setBackgroundTintList(androidx.core.app.ActivityCompat.getColorStateList(activity, R.color.action_disabled_color));
                    return;
                } else {
                    confirmButton.setEnabled(true);
                    confirmButton.setBackgroundTintList(androidx.core.app.ActivityCompat.getColorStateList(activity, R.color.action_color));
                    return;
                }
        }
    }
}
