/*
 * Holds what a single-file widget shows: the file's ids, name, type and date, its author and
 * sender, and avatar details. It is a plain value object. equals checks all eleven fields in
 * declaration order and stops at the first difference, and hashCode combines the same fields, so
 * models with identical data compare and hash alike.
 */
package app.widgets2;

import app.base.Helpers;
import app.chat.Sender;

import kotlin.jvm.internal.Intrinsics;

/**
 * [WidgetContent] for single file widget.
 */
public final class SingleFileWidgetUiModel extends WidgetContent {

    public final String id;
    public final String parentId;
    public final String displayName;
    public final String fileType;
    public final long fileDate;
    public final String authorName;
    public final Sender sender;
    // The author's profile, which the author line opens.
    public final String authorId;
    public final String avatarId;
    public final String avatarSeed;
    public final String avatarUrl;

    /**
     * No argument is checked, so every reference field may be null, and equality and hashing treat
     * null as a value of its own.
     */
    public SingleFileWidgetUiModel(String id, String parentId,
                                   String displayName, String fileType,
                                   long fileDate, String authorName,
                                   Sender sender, String authorId, String avatarId,
                                   String avatarSeed, String avatarUrl) {
        this.id = id;
        this.parentId = parentId;
        this.displayName = displayName;
        this.fileType = fileType;
        this.fileDate = fileDate;
        this.authorName = authorName;
        this.sender = sender;
        this.authorId = authorId;
        this.avatarId = avatarId;
        this.avatarSeed = avatarSeed;
        this.avatarUrl = avatarUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SingleFileWidgetUiModel)) {
            return false;
        } else {
            SingleFileWidgetUiModel that = (SingleFileWidgetUiModel) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentId, that.parentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fileType, that.fileType)) {
                return false;
            } else if (this.fileDate != that.fileDate) {
                return false;
            } else if (!Intrinsics.areEqual(this.authorName, that.authorName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sender, that.sender)) {
                return false;
            } else {
                // The last four fields are compared in one chain that stops at the first mismatch.
                return Intrinsics.areEqual(this.authorId, that.authorId)
                        && Intrinsics.areEqual(this.avatarId, that.avatarId)
                        && Intrinsics.areEqual(this.avatarSeed, that.avatarSeed)
                        && Intrinsics.areEqual(this.avatarUrl, that.avatarUrl);
            }
        }
    }

    public int hashCode() {
        // Each nullable field adds 0 when null before the next multiply by 31.
        int result = this.id == null ? 0 : id.hashCode();
        result = result * 31 + (this.parentId == null ? 0 : this.parentId.hashCode());
        result = result * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
        result = result * 31 + (this.fileType == null ? 0 : this.fileType.hashCode());
        // fileDate is folded in by Helpers.hashLong, which is given the running result already
        // multiplied by 31.
        result = Helpers.hashLong(this.fileDate, result * 31, 31);
        // authorName's hash is added directly to the result of hashLong, with no further multiply
        // on this line.
        result = result + (this.authorName == null ? 0 : this.authorName.hashCode());
        result = result * 31 + (this.sender == null ? 0 : this.sender.hashCode());
        result = result * 31 + (this.authorId == null ? 0 : this.authorId.hashCode());
        result = result * 31 + (this.avatarId == null ? 0 : this.avatarId.hashCode());
        result = result * 31 + (this.avatarSeed == null ? 0 : this.avatarSeed.hashCode());
        result = result * 31 + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
        return result;
    }

    public String toString() {
        // Every field is printed, and null ones appear as the text null.
        return "SingleFileWidgetUiModel(id=" + this.id + ", parentId=" + this.parentId + ", displayName=" + this.displayName + ", fileType=" + this.fileType + ", fileDate=" + this.fileDate + ", authorName=" + this.authorName + ", sender=" + this.sender + ", authorId=" + this.authorId + ", avatarId=" + this.avatarId + ", avatarSeed=" + this.avatarSeed + ", avatarUrl=" + this.avatarUrl + ")";
    }
}
