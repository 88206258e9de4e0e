/*
 * Immutable value object holding a user's profile details for a widget, built by callers and
 * compared by value. Six text fields (email, phone number, job title, department, avatar, color)
 * may be null, while the id, display name, initials and three LiveData labels must not be. equals,
 * hashCode and toString all cover the same thirteen fields in the same order. Models that compare
 * equal therefore also hash equally, which matters wherever these models are diffed or kept in
 * hash-based collections.
 */
package app.widgets2;

import androidx.lifecycle.LiveData;

import app.base.Helpers;

import util.MigrationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileWidgetUiModel extends WidgetContent {

    public final String id;

    public final String displayName;

    public final String email;

    public final String phoneNumber;

    public final String jobTitle;

    public final String department;

    public final String avatar;

    public final String color;

    public final String displayNameInitials;

    /**
     * The three labels are LiveData objects rather than strings, so equality and hashing go
     * through those objects' own equals and hashCode, not through any text they hold.
     */
    public final LiveData emailLabel;

    public final LiveData phoneLabel;

    public final LiveData departmentLabel;

    public final boolean externalWorkspaceMember;

    public UserProfileWidgetUiModel(String id, String displayName, String email, String phoneNumber, String jobTitle, String department, String avatar, String color, String displayNameInitials, LiveData emailLabel, LiveData phoneLabel, LiveData departmentLabel, boolean externalWorkspaceMember) {
        // Only these six arguments are null-checked; the other strings are stored as given,
        // including null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(displayNameInitials, "displayNameInitials");
        Intrinsics.checkNotNullParameter(emailLabel, "emailLabel");
        Intrinsics.checkNotNullParameter(phoneLabel, "phoneLabel");
        Intrinsics.checkNotNullParameter(departmentLabel, "departmentLabel");
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.jobTitle = jobTitle;
        this.department = department;
        this.avatar = avatar;
        this.color = color;
        this.displayNameInitials = displayNameInitials;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.departmentLabel = departmentLabel;
        this.externalWorkspaceMember = externalWorkspaceMember;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfileWidgetUiModel)) {
            return false;
        }
        UserProfileWidgetUiModel userProfileWidgetUiModel = (UserProfileWidgetUiModel) other;
        // The id is checked first, so models for different users are rejected before the remaining
        // fields are compared.
        if (!Intrinsics.areEqual(this.id, userProfileWidgetUiModel.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.displayName, userProfileWidgetUiModel.displayName) && Intrinsics.areEqual(this.email, userProfileWidgetUiModel.email) && Intrinsics.areEqual(this.phoneNumber, userProfileWidgetUiModel.phoneNumber) && Intrinsics.areEqual(this.jobTitle, userProfileWidgetUiModel.jobTitle) && Intrinsics.areEqual(this.department, userProfileWidgetUiModel.department) && Intrinsics.areEqual(this.avatar, userProfileWidgetUiModel.avatar) && Intrinsics.areEqual(this.color, userProfileWidgetUiModel.color) && Intrinsics.areEqual(this.displayNameInitials, userProfileWidgetUiModel.displayNameInitials) && Intrinsics.areEqual(this.emailLabel, userProfileWidgetUiModel.emailLabel) && Intrinsics.areEqual(this.phoneLabel, userProfileWidgetUiModel.phoneLabel) && Intrinsics.areEqual(this.departmentLabel, userProfileWidgetUiModel.departmentLabel) && this.externalWorkspaceMember == userProfileWidgetUiModel.externalWorkspaceMember;
    }

    @Override
    public final int hashCode() {
        // Accumulation starts from the id's hash times 31 and folds in the display name through
        // MigrationUtils.combineHash. Each nullable string below then follows the step (previous +
        // hash) * 31.
        int result = MigrationUtils.combineHash(this.displayName, this.id.hashCode() * 31, 31);
        String email = this.email;
        // A null field contributes 0, so with email null this step is just result * 31.
        int hashCode = (result + (email == null ? 0 : email.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        int hashCode2 = (hashCode + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String jobTitle = this.jobTitle;
        int hashCode3 = (hashCode2 + (jobTitle == null ? 0 : jobTitle.hashCode())) * 31;
        String department = this.department;
        int hashCode4 = (hashCode3 + (department == null ? 0 : department.hashCode())) * 31;
        String avatar = this.avatar;
        int hashCode5 = (hashCode4 + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String color = this.color;
        // Color, initials and the three labels are folded in one nested expression using the same
        // (previous + hash) * 31 pattern, keeping the field order identical to equals.
        int hashCode6 = (this.departmentLabel.hashCode() + ((this.phoneLabel.hashCode() + ((this.emailLabel.hashCode() + MigrationUtils.combineHash(this.displayNameInitials, (hashCode5 + (color != null ? color.hashCode() : 0)) * 31, 31)) * 31)) * 31)) * 31;
        boolean external = this.externalWorkspaceMember;
        // The boolean is added last without a multiplier, so an external workspace member hashes
        // exactly 1 higher than an otherwise identical profile.
        int externalHash = external ? 1 : 0;
        return hashCode6 + externalHash;
    }

    @Override
    public final String toString() {
        // Builds the form UserProfileWidgetUiModel(id=..., displayName=..., ...) with fields in
        // declaration order; StringBuilder.append prints null fields as "null".
        StringBuilder builder = new StringBuilder("UserProfileWidgetUiModel(id=");
        builder.append(this.id);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", jobTitle=");
        builder.append(this.jobTitle);
        builder.append(", department=");
        builder.append(this.department);
        builder.append(", avatar=");
        builder.append(this.avatar);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", displayNameInitials=");
        builder.append(this.displayNameInitials);
        builder.append(", emailLabel=");
        builder.append(this.emailLabel);
        builder.append(", phoneLabel=");
        builder.append(this.phoneLabel);
        builder.append(", departmentLabel=");
        builder.append(this.departmentLabel);
        builder.append(", externalWorkspaceMember=");
        // Helpers.appendBoolAndString writes the final boolean and the closing parenthesis, and
        // its result is returned as the string.
        return Helpers.appendBoolAndString(builder, this.externalWorkspaceMember, ")");
    }
}
