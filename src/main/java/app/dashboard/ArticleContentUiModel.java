/*
 * Value holding what the dashboard shows for one article card: its id, title, image and sender
 * details, plus the NewsItem it was built from. The getters required by ContentUiModel return the
 * stored final fields unchanged. equals, hashCode and toString cover all seven fields, so two
 * models with the same content compare equal and hash alike in hash-based collections.
 */
package app.dashboard;

import app.chat.NewsItem;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleContentUiModel extends ContentUiModel {
    public final String articleId;
    public final String imageUrl;
    public final NewsItem news;
    public final String profileImageUrl;
    public final String senderName;
    public final String senderNameInitials;
    public final String title;

    public ArticleContentUiModel(String articleId, String title, String imageUrl, String senderNameInitials, String senderName, NewsItem newsItem, String profileImageUrl) {
        // Only articleId and newsItem are checked; a null one throws at once, and the message
        // names "id" or "news" rather than the Java parameter name. The other five values may be
        // null.
        Intrinsics.checkNotNullParameter(articleId, "id");
        Intrinsics.checkNotNullParameter(newsItem, "news");
        this.articleId = articleId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.senderNameInitials = senderNameInitials;
        this.senderName = senderName;
        this.news = newsItem;
        this.profileImageUrl = profileImageUrl;
    }

    @Override // app.dashboard.ContentUiModel
    public final String getId() {
        return this.articleId;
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
        if (!(obj instanceof ArticleContentUiModel)) {
            return false;
        }
        ArticleContentUiModel articleContentUiModel = (ArticleContentUiModel) obj;
        // Compares field by field with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals, so news equality follows NewsItem's own equals.
        return Intrinsics.areEqual(this.articleId, articleContentUiModel.articleId) && Intrinsics.areEqual(this.title, articleContentUiModel.title) && Intrinsics.areEqual(this.imageUrl, articleContentUiModel.imageUrl) && Intrinsics.areEqual(this.senderNameInitials, articleContentUiModel.senderNameInitials) && Intrinsics.areEqual(this.senderName, articleContentUiModel.senderName) && Intrinsics.areEqual(this.news, articleContentUiModel.news) && Intrinsics.areEqual(this.profileImageUrl, articleContentUiModel.profileImageUrl);
    }

    @Override // app.dashboard.ContentUiModel
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31 before
        // adding each field. articleId and news are hashed without null checks because the
        // constructor rejects null for both, and a null optional field adds 0. Example: if
        // articleId hashes to 1, news hashes to 2 and the rest are null, the steps give 31, 961,
        // 29791, 923521, then (2 + 923521 * 31) * 31 = 887503743.
        int hashCode = this.articleId.hashCode() * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int hashCode3 = (hashCode2 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String senderNameInitials = this.senderNameInitials;
        int hashCode4 = (hashCode3 + (senderNameInitials == null ? 0 : senderNameInitials.hashCode())) * 31;
        String senderName = this.senderName;
        // news enters right after senderName, as in equals; adding its hash before the outer
        // multiply is the same running step as the other fields.
        int hashCode5 = (this.news.hashCode() + ((hashCode4 + (senderName == null ? 0 : senderName.hashCode())) * 31)) * 31;
        String profileImageUrl = this.profileImageUrl;
        return hashCode5 + (profileImageUrl != null ? profileImageUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order and labels articleId as id.
        StringBuilder sb = new StringBuilder("ArticleContentUiModel(id=");
        sb.append(this.articleId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", senderNameInitials=");
        sb.append(this.senderNameInitials);
        sb.append(", senderName=");
        sb.append(this.senderName);
        sb.append(", news=");
        sb.append(this.news);
        sb.append(", profileImageUrl=");
        sb.append(this.profileImageUrl);
        sb.append(")");
        return sb.toString();
    }
}
