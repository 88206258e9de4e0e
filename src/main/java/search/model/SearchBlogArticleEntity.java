/*
 * Represents a blog article hit in search results as an immutable value: six fields set once in
 * the constructor, with equals, hashCode and toString all built from the same fields in the same
 * order. The constructor rejects a null for every string field, which lets hashCode call
 * title.hashCode() and id.hashCode() directly without null guards. Equal objects must hash
 * equally, so a field added to equals belongs in hashCode too.
 */
package search.model;

import app.base.Helpers;
import formatting.DocumentUrlBuilder;
import util.MigrationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SearchBlogArticleEntity implements EntityUiModel {

    public final String title;
    public final String senderName;
    public final long modified;
    public final String senderId;
    public final String appId;
    public final String id;

    /**
     * modified comes first in the parameter list but is stored and compared in third place;
     * callers must pass arguments in this signature's order, not the field order.
     */
    public SearchBlogArticleEntity(long modified, String title, String senderName, String senderId, String appId, String id) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(id, "id");
        this.title = title;
        this.senderName = senderName;
        this.modified = modified;
        this.senderId = senderId;
        this.appId = appId;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchBlogArticleEntity)) {
            return false;
        }

        SearchBlogArticleEntity blogArticle = (SearchBlogArticleEntity) obj;

        if (!Intrinsics.areEqual(this.title, blogArticle.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, blogArticle.senderName)) {
            return false;
        }
        // modified is a primitive long, so it is compared with != rather than through
        // Intrinsics.areEqual.
        if (this.modified != blogArticle.modified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderId, blogArticle.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appId, blogArticle.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, blogArticle.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chain follows the same field order as equals: title seeds it, then senderName,
        // modified, senderId and appId are folded in through the helpers with multiplier 31, and
        // id's hash is added last without a further multiply.
        int result = this.title.hashCode() * 31;
        int hashCode = MigrationUtils.addStringHash(this.senderName, result, 31);
        int modifiedHash = Helpers.hashLong(this.modified, hashCode, 31);
        int senderIdModifiedHash = MigrationUtils.addStringHash(this.senderId, modifiedHash, 31);
        int appIdHash = MigrationUtils.addStringHash(this.appId, senderIdModifiedHash, 31);
        return this.id.hashCode() + appIdHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchBlogArticleEntity(title=");
        sb.append(this.title);
        sb.append(", senderName=");
        sb.append(this.senderName);
        sb.append(", modified=");
        sb.append(this.modified);
        sb.append(", senderId=");
        sb.append(this.senderId);
        sb.append(", appId=");
        sb.append(this.appId);
        sb.append(", id=");
        return DocumentUrlBuilder.appendString(sb, this.id, ")");
    }
}
