/*
 * A full-width, wrap-height frame that inflates the search filter separator layout into itself and
 * exposes setters for its two text views; SearchFilterItemDecoration keeps one instance as the
 * header it fills for each group.
 */
package search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.binding.SearchFilterSeparatorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterHeaderView extends FrameLayout {
    public final SearchFilterSeparatorBinding binding;

    public SearchFilterHeaderView(Context context) {
        super(context, null, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        // Passing this with true attaches the inflated layout as a child of this frame.
        SearchFilterSeparatorBinding searchFilterSeparatorBinding = SearchFilterSeparatorBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(searchFilterSeparatorBinding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = searchFilterSeparatorBinding;
    }

    public final SearchFilterSeparatorBinding getBinding() {
        return this.binding;
    }

    public final void setFilterDescription(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // The description goes into primaryTextView and the title into secondaryTextView; callers
        // must follow this mapping rather than the view names.
        this.binding.primaryTextView.setText(str);
    }

    public final void setFilterTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.binding.secondaryTextView.setText(str);
    }
}
