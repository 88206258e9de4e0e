/*
 * Wraps a possibly null wiki article widget record as widget content and delegates equality and
 * hashing to that record, so two wrappers match exactly when their records do.
 */
package app.widgets2;

import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;

import kotlin.jvm.internal.Intrinsics;

public final class WikiArticleWidgetUiModel extends WidgetContent {

    public final WikiArticleWidget wikiArticleWidgetData;

    public WikiArticleWidgetUiModel(WikiArticleWidget wikiArticleWidget) {
        this.wikiArticleWidgetData = wikiArticleWidget;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WikiArticleWidgetUiModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.wikiArticleWidgetData, ((WikiArticleWidgetUiModel) other).wikiArticleWidgetData);
    }

    @Override
    public final int hashCode() {
        WikiArticleWidget wikiArticleWidget = this.wikiArticleWidgetData;
        // Null data hashes to 0, which matches equals, since Intrinsics.areEqual treats two null
        // records as equal.
        return wikiArticleWidget == null ? 0 : wikiArticleWidget.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints a null record as "null".
        return "WikiArticleWidgetUiModel(wikiArticleWidgetData=" + this.wikiArticleWidgetData + ")";
    }
}
