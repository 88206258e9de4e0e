package app.chat;

import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;

import hashing.HashHelper;
import util.MigrationUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Serializable author data for a message. It maps one to one onto SenderItemResponse.
 */
public final class Sender implements Serializable
{
    /**
     * Placeholder with empty id and slug, zero timestamps and empty image URLs. Nullable fields
     * are left null.
     */
    public static final Sender EMPTY = new Sender("", "", 0L, 0L, (String)null, (String)null, (String)null, false, new ImageUrls("", ""), (String)null, (Boolean)null);
    public final String id;
    public final String slug;
    public final long created;
    public final long modified;
    public final String displayName;
    public final String displayNameInitials;
    public final String color;
    public final boolean senderIsPublic;
    public final ImageUrls imageUrls;
    public final String typeName;
    public final Boolean externalWorkspaceMember;

    public Sender(final String id, final String slug, final long created, final long modified, final String displayName, final String displayNameInitials, final String color, final boolean senderIsPublic, final ImageUrls imageUrls, final String typeName, final Boolean externalWorkspaceMember) {
        Intrinsics.checkNotNullParameter((Object)id, "id");
        Intrinsics.checkNotNullParameter((Object)slug, "slug");
        Intrinsics.checkNotNullParameter((Object)imageUrls, "imageUrls");
        this.id = id;
        this.slug = slug;
        this.created = created;
        this.modified = modified;
        this.displayName = displayName;
        this.displayNameInitials = displayNameInitials;
        this.color = color;
        this.senderIsPublic = senderIsPublic;
        this.imageUrls = imageUrls;
        this.typeName = typeName;
        this.externalWorkspaceMember = externalWorkspaceMember;
    }

    // Each set bit in mask takes that field from sender instead of the given or default value.
    public static Sender copy(final Sender sender, final String id, final String slug, final String typeName, final int mask) {
        String newId;
        if ((mask & 1) != 0) {
            newId = sender.id;
        } else {
            newId = id;
        }
        String newSlug;
        if ((mask & 2) != 0) {
            newSlug = sender.slug;
        } else {
            newSlug = slug;
        }
        // Fields that have no parameter fall back to 0, false or null when their bit is clear.
        final long created = (mask & 4) != 0 ? sender.created : 0L;
        final long modified = (mask & 8) != 0 ? sender.modified : 0L;
        final String displayName = (mask & 0x10) != 0 ? sender.displayName : null;
        final String displayNameInitials = (mask & 0x20) != 0 ? sender.displayNameInitials : null;
        final String color = (mask & 0x40) != 0 ? sender.color : null;
        final boolean senderIsPublic = (mask & 0x80) != 0 ? sender.senderIsPublic : false;
        // No imageUrls argument exists, so bit 0x100 must be set. Otherwise the check below
        // throws.
        ImageUrls imageUrls;
        if ((mask & 0x100) != 0) {
            imageUrls = sender.imageUrls;
        } else {
            imageUrls = null;
        }
        final String newTypeName = (mask & 0x200) != 0 ? sender.typeName : typeName;
        final Boolean externalWorkspaceMember = (mask & 0x400) != 0 ? sender.externalWorkspaceMember : null;
        // These checks repeat the constructor's null rules before building the copy.
        Intrinsics.checkNotNullParameter((Object)newId, "id");
        Intrinsics.checkNotNullParameter((Object)newSlug, "slug");
        Intrinsics.checkNotNullParameter((Object)imageUrls, "imageUrls");
        return new Sender(newId, newSlug, created, modified, displayName, displayNameInitials, color, senderIsPublic, imageUrls, newTypeName, externalWorkspaceMember);
    }

    /**
     * Copies every field in constructor order. A new Sender field needs adding here and in the
     * response type.
     */
    public final SenderItemResponse toSenderItemResponse() {
        return new SenderItemResponse(this.id, this.slug, this.created, this.modified, this.displayName, this.displayNameInitials, this.color, this.senderIsPublic, this.imageUrls, this.typeName, this.externalWorkspaceMember);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sender)) {
            return false;
        }
        final Sender sender = (Sender)other;
        return Intrinsics.areEqual((Object)this.id, (Object)sender.id) && Intrinsics.areEqual((Object)this.slug, (Object)sender.slug) && this.created == sender.created && this.modified == sender.modified && Intrinsics.areEqual((Object)this.displayName, (Object)sender.displayName) && Intrinsics.areEqual((Object)this.displayNameInitials, (Object)sender.displayNameInitials) && Intrinsics.areEqual((Object)this.color, (Object)sender.color) && this.senderIsPublic == sender.senderIsPublic && Intrinsics.areEqual((Object)this.imageUrls, (Object)sender.imageUrls) && Intrinsics.areEqual((Object)this.typeName, (Object)sender.typeName) && Intrinsics.areEqual((Object)this.externalWorkspaceMember, (Object)sender.externalWorkspaceMember);
    }

    @Override
    public final int hashCode() {
        // Hash folds id, slug, created and modified first. The long timestamps go through
        // combineLong rather than being truncated to int.
        final int j = MigrationUtils.combineHash(this.slug, this.id.hashCode() * 31, 31);
        final int n = HashHelper.combineLong(this.created, j, 31);
        final int n2 = HashHelper.combineLong(this.modified, n, 31);
        final String displayName = this.displayName;
        int hashCode = 0;
        int hashCode2;
        if (displayName == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = displayName.hashCode();
        }
        final String displayNameInitials = this.displayNameInitials;
        int hashCode3;
        if (displayNameInitials == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = displayNameInitials.hashCode();
        }
        final String color = this.color;
        int hashCode4;
        if (color == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = color.hashCode();
        }
        final boolean senderIsPublic = this.senderIsPublic;
        // senderIsPublic counts as 1 or 0. Null strings and a null Boolean count as 0.
        final int n3 = senderIsPublic ? 1 : 0;
        final int hashCode5 = this.imageUrls.hashCode();
        final String typeName = this.typeName;
        int hashCode6;
        if (typeName == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = typeName.hashCode();
        }
        final Boolean externalWorkspaceMember = this.externalWorkspaceMember;
        if (externalWorkspaceMember != null) {
            hashCode = externalWorkspaceMember.hashCode();
        }
        // The fold follows the field order used in equals. A new field has to be added to equals,
        // hashCode, toString and copy alike.
        return ((((((n2 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + n3) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Sender(id=");
        sb.append(this.id);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(", modified=");
        sb.append(this.modified);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", displayNameInitials=");
        sb.append(this.displayNameInitials);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", senderIsPublic=");
        sb.append(this.senderIsPublic);
        sb.append(", imageUrls=");
        sb.append(this.imageUrls);
        sb.append(", typeName=");
        sb.append(this.typeName);
        sb.append(", externalWorkspaceMember=");
        sb.append(this.externalWorkspaceMember);
        sb.append(')');
        return sb.toString();
    }
}
