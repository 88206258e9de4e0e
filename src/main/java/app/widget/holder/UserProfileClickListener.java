package app.widget.holder;

import android.view.View;

import com.quaranix.bito.engage.android.R;

import app.ui.binding.ProfileBindingBase;
import app.widgets2.UserProfileWidgetUiModel;

import app.share.ShareHandler;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileClickListener implements View.OnClickListener {
    public final int variant;
    public final UserProfileWidgetUiModel userProfile;
    public final UserProfileViewHolder holder;

    public UserProfileClickListener(UserProfileWidgetUiModel userProfileWidgetUiModel, UserProfileViewHolder userProfileViewHolder, int i) {
        this.variant = i;
        this.userProfile = userProfileWidgetUiModel;
        this.holder = userProfileViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        UserProfileWidgetUiModel userProfileWidgetUiModel = this.userProfile;
        UserProfileViewHolder userProfileViewHolder = this.holder;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(userProfileWidgetUiModel, "$userProfile");
                Intrinsics.checkNotNullParameter(userProfileViewHolder, "this$0");
                String str = userProfileWidgetUiModel.userId;
                userProfileViewHolder.navigator.openContactProfileSafely(str);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(userProfileWidgetUiModel, "$userProfile");
                Intrinsics.checkNotNullParameter(userProfileViewHolder, "this$0");
                String str2 = userProfileWidgetUiModel.email;
                if (str2 != null) {
                    ShareHandler shareHandler = userProfileViewHolder.intentHandler;
                    String string = ((ProfileBindingBase) userProfileViewHolder.binding).q0.getResources().getString(R.string.shared_choose_app);
                    Intrinsics.checkNotNullExpressionValue(string, "binding.root.resources.g…string.shared_choose_app)");
                    shareHandler.sendEmail(str2, string);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(userProfileWidgetUiModel, "$userProfile");
                Intrinsics.checkNotNullParameter(userProfileViewHolder, "this$0");
                String str3 = userProfileWidgetUiModel.phoneNumber;
                if (str3 != null) {
                    ShareHandler shareHandler2 = userProfileViewHolder.intentHandler;
                    String string2 = ((ProfileBindingBase) userProfileViewHolder.binding).q0.getResources().getString(R.string.shared_choose_app);
                    Intrinsics.checkNotNullExpressionValue(string2, "binding.root.resources.g…string.shared_choose_app)");
                    shareHandler2.callPhoneNumber(str3, string2);
                    return;
                }
                return;
        }
    }
}
