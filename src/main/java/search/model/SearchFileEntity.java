/*
 * Represents a file hit in search results as an immutable value of five non-null strings and a
 * modification timestamp. equals, hashCode and toString all walk the fields in the same order,
 * starting from id and ending with modified. Because the constructor rejects null strings,
 * hashCode can call id.hashCode() directly.
 */
package search.model;

import util.MigrationUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FragmentUtils;

/**
 * UI model of a file entity.
 */
public final class SearchFileEntity implements EntityUiModel {

    public final String id;
    public final String parentId;
    public final String senderId;
    public final String title;
    public final String senderName;
    public final long modified;

    /**
     * The timestamp is the first argument but the last field; keep call sites in the signature's
     * order.
     */
    public SearchFileEntity(long modified, String id, String parentId, String senderId, String title, String senderName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        this.id = id;
        this.parentId = parentId;
        this.senderId = senderId;
        this.title = title;
        this.senderName = senderName;
        this.modified = modified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFileEntity)) {
            return false;
        }

        SearchFileEntity searchFileEntity = (SearchFileEntity) obj;

        if (!Intrinsics.areEqual(this.id, searchFileEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, searchFileEntity.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderId, searchFileEntity.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, searchFileEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, searchFileEntity.senderName)) {
            return false;
        }
        // modified is compared last and as a primitive, so this comparison decides the result once
        // all string fields match.
        return this.modified == searchFileEntity.modified;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        int hashCode = MigrationUtils.addStringHash(this.parentId, result, 31);
        int parentIdHash = MigrationUtils.addStringHash(this.senderId, hashCode, 31);
        int senderIdHash = MigrationUtils.addStringHash(this.title, parentIdHash, 31);
        int titleHash = MigrationUtils.addStringHash(this.senderName, senderIdHash, 31);
        // Long.hashCode folds the high and low 32 bits with XOR, so a modified of 1 contributes 1;
        // it is added last, without a further multiply by 31.
        return Long.hashCode(this.modified) + titleHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchFileEntity(id=");
        sb.append(this.id);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", senderId=");
        sb.append(this.senderId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", senderName=");
        sb.append(this.senderName);
        sb.append(", modified=");
        // The timestamp and closing parenthesis are passed to FragmentUtils.appendLongString,
        // whose return value is the finished string.
        return FragmentUtils.appendLongString(sb, this.modified, ")");
    }
}
