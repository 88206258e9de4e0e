/*
 * Widget content recording a placeholder's sender id and type, its article and app ids, and an
 * observable title, kept as a value object. equals checks all five fields in declaration order and
 * returns at the first difference. hashCode folds the same fields with multiplier 31, so equal
 * models hash equally.
 */
package app.widgets2;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import util.DocumentUrlBuilder;

/**
 * [WidgetContent] for placeholder widget.
 */
public final class PlaceHolderWidgetUiModel extends WidgetContent {

    public final String senderId;
    public final String senderType;
    /**
     * The only field that must be non-null; the others may all be null.
     */
    public final LiveData title;
    public final String articleId;
    public final String appId;

    public PlaceHolderWidgetUiModel(String senderId, String senderType,
                                    LiveData title, String articleId,
                                    String appId) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.senderId = senderId;
        this.senderType = senderType;
        this.title = title;
        this.articleId = articleId;
        this.appId = appId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlaceHolderWidgetUiModel)) {
            return false;
        } else {
            PlaceHolderWidgetUiModel that = (PlaceHolderWidgetUiModel) other;
            if (!Intrinsics.areEqual(this.senderId, that.senderId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.senderType, that.senderType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.articleId, that.articleId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.appId, that.appId);
            }
        }
    }

    public int hashCode() {
        int result = this.senderId == null ? 0 : this.senderId.hashCode();
        result = result * 31 + (this.senderType == null ? 0 : this.senderType.hashCode());
        // No null guard is needed because the constructor rejects a null title.
        result = result * 31 + this.title.hashCode();
        result = result * 31 + (this.articleId == null ? 0 : this.articleId.hashCode());
        result = result * 31 + (this.appId == null ? 0 : this.appId.hashCode());
        // Example: with every nullable field null and a title hash of h, the result is h*31*31 =
        // 961h.
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlaceHolderWidgetUiModel(senderId=").append(this.senderId).append(", senderType=").append(this.senderType).append(", title=").append(this.title).append(", articleId=").append(this.articleId).append(", appId=");
        // The last field and the closing text go to DocumentUrlBuilder.appendAndBuild, and its
        // string is returned.
        return DocumentUrlBuilder.appendAndBuild(sb, this.appId, ")");
    }

}
