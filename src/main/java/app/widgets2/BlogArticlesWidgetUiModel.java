/*
 * Holds the latest blog entries as widget content. Two models are equal when their lists are equal
 * by List.equals, and the hash is the list's own.
 */
package app.widgets2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * [WidgetContent] for latest blog article widget.
 */
public final class BlogArticlesWidgetUiModel extends WidgetContent {

    public final List latestBlogs;

    public BlogArticlesWidgetUiModel(List latestBlogs) {
        // Null is rejected here, which lets hashCode call the list without a guard.
        Intrinsics.checkNotNullParameter(latestBlogs, "latestBlogs");
        this.latestBlogs = latestBlogs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BlogArticlesWidgetUiModel)) {
            return false;
        } else {
            BlogArticlesWidgetUiModel that = (BlogArticlesWidgetUiModel) other;
            // Order matters, because List.equals compares elements position by position.
            return Intrinsics.areEqual(this.latestBlogs, that.latestBlogs);
        }
    }

    public int hashCode() {
        return this.latestBlogs.hashCode();
    }

    public String toString() {
        return "BlogArticlesWidgetUiModel(latestBlogs=" + this.latestBlogs + ")";
    }

}
