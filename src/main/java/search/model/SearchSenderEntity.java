/*
 * Represents a sender in search results as an immutable value of five non-null strings: name,
 * avatar URL, display-name initials, sender type and an id-or-slug. equals, hashCode and toString
 * each cover all five in the same order. The constructor's null checks are what let hashCode call
 * name.hashCode() and idOrSlug.hashCode() without guards, and a field added later must go into
 * both equals and hashCode.
 */
package search.model;

import formatting.DocumentUrlBuilder;
import util.MigrationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSenderEntity implements EntityUiModel {

    public final String name;
    public final String avatarUrl;
    public final String displayNameInitials;
    public final String senderType;
    public final String idOrSlug;

    /**
     * All five parameters are checked in order, and a null in any one throws before any field is
     * set.
     */
    public SearchSenderEntity(String name, String avatarUrl, String displayNameInitials, String senderType, String idOrSlug) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(displayNameInitials, "displayNameInitials");
        Intrinsics.checkNotNullParameter(senderType, "senderType");
        Intrinsics.checkNotNullParameter(idOrSlug, "idOrSlug");
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.displayNameInitials = displayNameInitials;
        this.senderType = senderType;
        this.idOrSlug = idOrSlug;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSenderEntity)) {
            return false;
        }

        SearchSenderEntity searchSenderEntity = (SearchSenderEntity) obj;

        if (!Intrinsics.areEqual(this.name, searchSenderEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, searchSenderEntity.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayNameInitials, searchSenderEntity.displayNameInitials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderType, searchSenderEntity.senderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idOrSlug, searchSenderEntity.idOrSlug)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name seeds the chain; avatarUrl, displayNameInitials and senderType are each folded in
        // with multiplier 31, and idOrSlug's hash is added last with no further multiply.
        int result = this.name.hashCode() * 31;
        int hashCode = MigrationUtils.addStringHash(this.avatarUrl, result, 31);
        int avatarUrlHash = MigrationUtils.addStringHash(this.displayNameInitials, hashCode, 31);
        int initialsHash = MigrationUtils.addStringHash(this.senderType, avatarUrlHash, 31);
        return this.idOrSlug.hashCode() + initialsHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchSenderEntity(name=");
        sb.append(this.name);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", displayNameInitials=");
        sb.append(this.displayNameInitials);
        sb.append(", senderType=");
        sb.append(this.senderType);
        sb.append(", idOrSlug=");
        return DocumentUrlBuilder.appendString(sb, this.idOrSlug, ")");
    }
}
