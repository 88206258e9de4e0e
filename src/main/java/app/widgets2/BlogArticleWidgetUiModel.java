/*
 * A value holder carrying one blog article as widget content. Equality, hashing and the text form
 * all come from that single article, which may be null.
 */
package app.widgets2;

import app.chat.ArticleEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * [WidgetContent] for blog article widget.
 */
public final class BlogArticleWidgetUiModel extends WidgetContent {

    public final ArticleEntity blogArticleWidgetData;

    public BlogArticleWidgetUiModel(ArticleEntity blogArticleWidgetData) {
        // No null check is made, so a null article is allowed.
        this.blogArticleWidgetData = blogArticleWidgetData;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BlogArticleWidgetUiModel)) {
            return false;
        } else {
            BlogArticleWidgetUiModel that = (BlogArticleWidgetUiModel) other;
            return Intrinsics.areEqual(this.blogArticleWidgetData, that.blogArticleWidgetData);
        }
    }

    public int hashCode() {
        // A null article hashes to 0; otherwise this is the article's own hash.
        return blogArticleWidgetData == null ? 0 : blogArticleWidgetData.hashCode();
    }

    public String toString() {
        return "BlogArticleWidgetUiModel(blogArticleWidgetData=" + blogArticleWidgetData + ")";
    }
}
