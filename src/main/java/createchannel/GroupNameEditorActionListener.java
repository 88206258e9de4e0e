/*
 * Keyboard action handler for the group-name input field. On action code 6 it reads the field's
 * text and checks it with the activity's GroupNameValidator. A valid name starts channel creation
 * through the activity. An invalid one shows the max-length error as a toast.
 * ValidateGroupNameCoroutine repeats the same check.
 */
package createchannel;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.binding.GroupNameActivityBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity;

import toast.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

import validation.GroupNameValidator;

import kotlin.reflect.KProperty;

public final class GroupNameEditorActionListener implements TextView.OnEditorActionListener {

    public final GroupNameActivity activity;
    public final GroupNameActivityBinding binding;

    public GroupNameEditorActionListener(GroupNameActivity groupNameActivity, GroupNameActivityBinding activityGroupNameBinding) {
        this.activity = groupNameActivity;
        this.binding = activityGroupNameBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        KProperty[] delegatedProperties = GroupNameActivity.viewBindingProperties;
        GroupNameActivity groupNameActivity = this.activity;
        Intrinsics.checkNotNullParameter(groupNameActivity, "this$0");
        // Only action code 6 is acted on. Every other code is ignored, yet it is still consumed,
        // because the method always returns true.
        if (i == 6) {
            GroupNameValidator groupNameValidator = groupNameActivity.groupNameGroupNameValidator;
            if (groupNameValidator == null) {
                // Throws if the activity's validator was never set. The null assignment after it
                // is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("groupNameGroupNameValidator");
                groupNameValidator = null;
            }
            Editable text = this.binding.nameInput.getText();
            String obj = text != null ? text.toString() : null;
            if (obj == null) {
                // Missing text becomes the empty string, so the validator always gets a non-null
                // name.
                obj = "";
            }
            groupNameValidator.getClass();
            if (GroupNameValidator.isValid(obj)) {
                groupNameActivity.createGroupChannel2();
            } else {
                // On an invalid name the user sees the max-length message, and no channel is
                // created.
                String string2 = groupNameActivity.getString(R.string.messaging_group_channel_max_length_error);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.messa…channel_max_length_error)");
                ToastHelper.showToast(groupNameActivity, string2);
            }
        }
        return true;
    }
}
