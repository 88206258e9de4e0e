/*
 * A full-width frame that inflates a single-text layout into itself and exposes a setter for that
 * text. It gives StickyDateHeaderDecoration one reusable view to show as the date header.
 */
package app.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.binding.AbstractSingleTextViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Date header view
 */
public final class DateHeaderView extends FrameLayout {

    public final AbstractSingleTextViewBinding binding;

    public DateHeaderView(Context context) {
        super(context, null, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the header spans the list
        // and is as tall as its text.
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));

        // Passing this with attach set to true adds the inflated layout as this frame's child.
        AbstractSingleTextViewBinding binding1 = AbstractSingleTextViewBinding.inflate(LayoutInflater.from(context), this, true);

        Intrinsics.checkNotNullExpressionValue(binding1, "inflate(LayoutInflater.from(context), this, true)");

        this.binding = binding1;
    }

    public final AbstractSingleTextViewBinding getBinding() {
        return this.binding;
    }

    /**
     * Writes straight into the inflated text view; callers reuse one instance by calling this
     * again.
     */
    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.binding.textView.setText(text);
    }

}
