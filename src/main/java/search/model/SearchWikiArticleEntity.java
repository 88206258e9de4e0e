/*
 * Represents a wiki article hit in search results as an immutable value of a title, sender name,
 * modification timestamp, sender id, app id and id. equals, hashCode and toString all use these
 * six fields in one shared order, starting at title and ending at id. Every string is checked for
 * null in the constructor, which lets hashCode call title.hashCode() and id.hashCode() unguarded;
 * keep equals and hashCode covering the same fields.
 */
package search.model;

import app.base.Helpers;
import formatting.DocumentUrlBuilder;
import util.MigrationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SearchWikiArticleEntity implements EntityUiModel {

    public final String title;
    public final String senderName;
    public final long modified;
    public final String senderId;
    public final String appId;
    public final String id;

    /**
     * Arguments follow the signature, with modified first, not the field order; two swapped
     * strings would compile and produce a different article.
     */
    public SearchWikiArticleEntity(long modified, String title, String senderName, String senderId, String appId, String id) {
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
        if (!(obj instanceof SearchWikiArticleEntity)) {
            return false;
        }

        SearchWikiArticleEntity wikiArticle = (SearchWikiArticleEntity) obj;

        if (!Intrinsics.areEqual(this.title, wikiArticle.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, wikiArticle.senderName)) {
            return false;
        }
        // The timestamp is a primitive long compared directly, not through Intrinsics.areEqual.
        if (this.modified != wikiArticle.modified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderId, wikiArticle.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appId, wikiArticle.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, wikiArticle.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title seeds the hash; senderName, modified, senderId and appId are folded in with
        // multiplier 31 in equals order, and id's hash is added last.
        int result = this.title.hashCode() * 31;
        int hashCode = MigrationUtils.addStringHash(this.senderName, result, 31);
        int modifiedHash = Helpers.hashLong(this.modified, hashCode, 31);
        int senderIdModifiedHash = MigrationUtils.addStringHash(this.senderId, modifiedHash, 31);
        int appIdHash = MigrationUtils.addStringHash(this.appId, senderIdModifiedHash, 31);
        return this.id.hashCode() + appIdHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchWikiArticleEntity(title=");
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
