/*
 * Represents an event in search results as an immutable value built from five non-null strings
 * plus a time field, with equals, hashCode and toString each covering all six fields. The
 * constructor takes no time argument: time is set to the literal "PROTOTYPING" for every instance,
 * so it never distinguishes two events and only the five passed strings decide equality.
 */
package search.model;

import formatting.DocumentUrlBuilder;
import util.MigrationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEventEntity implements EntityUiModel {

    public final String name;
    public final String avatarUrl;
    public final String displayNameInitials;
    public final String senderType;
    public final String idOrSlug;
    /**
     * Always holds the same literal; it still takes part in equals, hashCode and toString.
     */
    public final String time;

    /**
     * Each of the five parameters is checked for null before any field is assigned, so a null
     * argument throws before the object is built.
     */
    public SearchEventEntity(String name, String avatarUrl, String displayNameInitials, String senderType, String idOrSlug) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(displayNameInitials, "displayNameInitials");
        Intrinsics.checkNotNullParameter(senderType, "senderType");
        Intrinsics.checkNotNullParameter(idOrSlug, "idOrSlug");
        Intrinsics.checkNotNullParameter("PROTOTYPING", "time");
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.displayNameInitials = displayNameInitials;
        this.senderType = senderType;
        this.idOrSlug = idOrSlug;
        this.time = "PROTOTYPING";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchEventEntity)) {
            return false;
        }

        SearchEventEntity searchEventEntity = (SearchEventEntity) obj;

        if (!Intrinsics.areEqual(this.name, searchEventEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, searchEventEntity.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayNameInitials, searchEventEntity.displayNameInitials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderType, searchEventEntity.senderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idOrSlug, searchEventEntity.idOrSlug)) {
            return false;
        }
        // Because every instance carries the same time string, this check always passes once the
        // earlier five have.
        if (!Intrinsics.areEqual(this.time, searchEventEntity.time)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() seeds the chain without a null guard, relying on the constructor's
        // checks; avatarUrl, displayNameInitials, senderType and idOrSlug are then folded in with
        // multiplier 31, and time's hash is added last.
        int result = this.name.hashCode() * 31;
        int hashCode = MigrationUtils.addStringHash(this.avatarUrl, result, 31);
        int avatarUrlHash = MigrationUtils.addStringHash(this.displayNameInitials, hashCode, 31);
        int initialsHash = MigrationUtils.addStringHash(this.senderType, avatarUrlHash, 31);
        int senderTypeHash = MigrationUtils.addStringHash(this.idOrSlug, initialsHash, 31);
        return this.time.hashCode() + senderTypeHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchEventEntity(name=");
        sb.append(this.name);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", displayNameInitials=");
        sb.append(this.displayNameInitials);
        sb.append(", senderType=");
        sb.append(this.senderType);
        sb.append(", idOrSlug=");
        sb.append(this.idOrSlug);
        sb.append(", time=");
        return DocumentUrlBuilder.appendString(sb, this.time, ")");
    }
}
