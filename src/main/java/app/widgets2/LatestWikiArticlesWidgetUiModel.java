/*
 * Holds the latest wiki articles as widget content. Equality and hashing come from the list alone,
 * so two models are equal when List.equals says their lists are.
 */
package app.widgets2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LatestWikiArticlesWidgetUiModel extends WidgetContent {

    public final List latestWikiArticles;

    public LatestWikiArticlesWidgetUiModel(List latestWikiArticles) {
        // Rejecting null here lets hashCode use the list without a guard.
        Intrinsics.checkNotNullParameter(latestWikiArticles, "latestWikiArticles");
        this.latestWikiArticles = latestWikiArticles;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LatestWikiArticlesWidgetUiModel)) {
            return false;
        } else {
            LatestWikiArticlesWidgetUiModel that = (LatestWikiArticlesWidgetUiModel) other;
            // Compares elements position by position, so the same articles in a different order
            // are unequal.
            return Intrinsics.areEqual(this.latestWikiArticles, that.latestWikiArticles);
        }
    }

    public int hashCode() {
        // The model's hash is exactly the list's hash.
        return this.latestWikiArticles.hashCode();
    }

    public String toString() {
        return "LatestWikiArticlesWidgetUiModel(latestWikiArticles=" + this.latestWikiArticles + ")";
    }
}
