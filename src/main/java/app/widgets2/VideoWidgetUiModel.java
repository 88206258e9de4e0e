/*
 * Value wrapper for a video widget's thumbnail URL, which may be null. Equality, hashing and the
 * debug string all depend on that one field.
 */
package app.widgets2;

import util.DocumentUrlBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class VideoWidgetUiModel extends WidgetContent {

    public final String thumbnailUrl;

    public VideoWidgetUiModel(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoWidgetUiModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.thumbnailUrl, ((VideoWidgetUiModel) other).thumbnailUrl);
    }

    @Override
    public final int hashCode() {
        String thumbnailUrl = this.thumbnailUrl;
        // A null URL hashes to 0, so all instances without a thumbnail are equal and share one
        // hash.
        return thumbnailUrl == null ? 0 : thumbnailUrl.hashCode();
    }

    @Override
    public final String toString() {
        return DocumentUrlBuilder.appendAndBuild(new StringBuilder("VideoWidgetUiModel(thumbnailUrl="), this.thumbnailUrl, ")");
    }
}
