/*
 * A FrameLayout that inflates the new-colleagues view binding into itself when constructed and
 * exposes that binding for callers to fill.
 */
package app.contacts.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.binding.ViewNewColleaguesBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ContactItemLayout extends FrameLayout {
    public final ViewNewColleaguesBinding binding;

    public ContactItemLayout(Context context) {
        super(context, null, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Full parent width (-1, MATCH_PARENT) and height wrapped to content (-2, WRAP_CONTENT).
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        // Passing true attaches the inflated views as children of this layout.
        ViewNewColleaguesBinding viewNewColleaguesBinding = ViewNewColleaguesBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(viewNewColleaguesBinding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = viewNewColleaguesBinding;
    }

    public final ViewNewColleaguesBinding getBinding() {
        return this.binding;
    }
}
