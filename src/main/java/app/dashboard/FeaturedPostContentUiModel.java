package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same shape as the article card minus the news item; only featuredPostId is required.
 */
public final class FeaturedPostContentUiModel extends ContentUiModel {
    public final String featuredPostId;
    public final String imageUrl;
    public final String profileImageUrl;
    public final String senderName;
    public final String senderNameInitials;
    public final String title;

    public FeaturedPostContentUiModel(String featuredPostId, String title, String imageUrl, String senderNameInitials, String senderName, String profileImageUrl) {
        Intrinsics.checkNotNullParameter(featuredPostId, "id");
        this.featuredPostId = featuredPostId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.senderNameInitials = senderNameInitials;
        this.senderName = senderName;
        this.profileImageUrl = profileImageUrl;
    }

    @Override // app.dashboard.ContentUiModel
    public final String getId() {
        return this.featuredPostId;
    }

    @Override // app.dashboard.ContentUiModel
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override // app.dashboard.ContentUiModel
    public final String getProfileImageUrl() {
        return this.profileImageUrl;
    }

    @Override // app.dashboard.ContentUiModel
    public final String getSenderName() {
        return this.senderName;
    }

    @Override // app.dashboard.ContentUiModel
    public final String getSenderNameInitials() {
        return this.senderNameInitials;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeaturedPostContentUiModel)) {
            return false;
        }
        FeaturedPostContentUiModel featuredPostContentUiModel = (FeaturedPostContentUiModel) obj;
        // All six fields take part, so any display change makes two posts unequal even with the
        // same id.
        return Intrinsics.areEqual(this.featuredPostId, featuredPostContentUiModel.featuredPostId) && Intrinsics.areEqual(this.title, featuredPostContentUiModel.title) && Intrinsics.areEqual(this.imageUrl, featuredPostContentUiModel.imageUrl) && Intrinsics.areEqual(this.senderNameInitials, featuredPostContentUiModel.senderNameInitials) && Intrinsics.areEqual(this.senderName, featuredPostContentUiModel.senderName) && Intrinsics.areEqual(this.profileImageUrl, featuredPostContentUiModel.profileImageUrl);
    }

    @Override // app.dashboard.ContentUiModel
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain; null optional fields add 0, so a post with every optional
        // field null hashes as featuredPostId.hashCode() times 31 to the fifth power, wrapping on
        // overflow.
        int hashCode = this.featuredPostId.hashCode() * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int hashCode3 = (hashCode2 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String senderNameInitials = this.senderNameInitials;
        int hashCode4 = (hashCode3 + (senderNameInitials == null ? 0 : senderNameInitials.hashCode())) * 31;
        String senderName = this.senderName;
        int hashCode5 = (hashCode4 + (senderName == null ? 0 : senderName.hashCode())) * 31;
        String profileImageUrl = this.profileImageUrl;
        return hashCode5 + (profileImageUrl != null ? profileImageUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeaturedPostContentUiModel(id=");
        sb.append(this.featuredPostId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", senderNameInitials=");
        sb.append(this.senderNameInitials);
        sb.append(", senderName=");
        sb.append(this.senderName);
        sb.append(", profileImageUrl=");
        sb.append(this.profileImageUrl);
        sb.append(")");
        return sb.toString();
    }
}
