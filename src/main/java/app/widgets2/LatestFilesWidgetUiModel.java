/*
 * Wraps one files response as widget content. The response may be null, and equality, hashing and
 * text form follow it directly.
 */
package app.widgets2;

import app.chat.FilesResponseContent;

import kotlin.jvm.internal.Intrinsics;

/**
 * [WidgetContent] for latest files widget.
 */
public final class LatestFilesWidgetUiModel extends WidgetContent {

    public final FilesResponseContent latestFilesData;

    public LatestFilesWidgetUiModel(FilesResponseContent latestFilesData) {
        // Accepted unchecked, so null is a legal value.
        this.latestFilesData = latestFilesData;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LatestFilesWidgetUiModel)) {
            return false;
        } else {
            LatestFilesWidgetUiModel that = (LatestFilesWidgetUiModel) other;
            return Intrinsics.areEqual(latestFilesData, that.latestFilesData);
        }
    }

    public int hashCode() {
        // A null response hashes to 0, matching equals, which treats two nulls as equal.
        return latestFilesData == null ? 0 : this.latestFilesData.hashCode();
    }

    public String toString() {
        return "LatestFilesWidgetUiModel(latestFilesData=" + latestFilesData + ")";
    }
}
