/*
 * Suspend lambda that checks the group name typed into the activity's input field. It starts
 * channel creation when GroupNameValidator accepts the name, and shows the max-length error toast
 * otherwise. The body has no suspension point, so calling invoke runs the whole check at once on
 * the caller's thread. It repeats the logic of GroupNameEditorActionListener, so a change to one
 * should be made to the other.
 */
package createchannel;

import android.text.Editable;

import app.ui.binding.GroupNameActivityBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import toast.ToastHelper;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import validation.GroupNameValidator;

public final class ValidateGroupNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GroupNameActivity activity;
    public final GroupNameActivityBinding binding;

    public ValidateGroupNameCoroutine(GroupNameActivity groupNameActivity, GroupNameActivityBinding activityGroupNameBinding, Continuation continuation) {
        super(2, continuation);
        this.activity = groupNameActivity;
        this.binding = activityGroupNameBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same activity and binding, with the new
        // continuation.
        return new ValidateGroupNameCoroutine(this.activity, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not used past the cast. invoke runs the fresh copy's body at once
        // and returns Unit.
        ValidateGroupNameCoroutine validateGroupNameCoroutine = (ValidateGroupNameCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        validateGroupNameCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine is resumed with a failure result, before any validation runs.
        ResultKt.throwOnFailure(obj);
        GroupNameActivity groupNameActivity = this.activity;
        GroupNameValidator groupNameValidator = groupNameActivity.groupNameGroupNameValidator;
        if (groupNameValidator == null) {
            // Throws if the activity's validator was never set. The null assignment after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("groupNameGroupNameValidator");
            groupNameValidator = null;
        }
        Editable text = this.binding.nameInput.getText();
        String obj2;
        if (text == null || (obj2 = text.toString()) == null) {
            // A missing text, or a null string from it, becomes the empty string.
            obj2 = "";
        }
        groupNameValidator.getClass();
        // A valid name creates the channel and ends here. Otherwise control falls through to the
        // error toast, and nothing is created.
        if (GroupNameValidator.isValid(obj2)) {
            groupNameActivity.createGroupChannel2();
            return Unit.INSTANCE;
        }
        String string = groupNameActivity.getString(R.string.messaging_group_channel_max_length_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.messa…channel_max_length_error)");
        ToastHelper.showToast(groupNameActivity, string);
        return Unit.INSTANCE;
    }

}
