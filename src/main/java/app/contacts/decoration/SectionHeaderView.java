/*
 * A full-width, wrap-height header view showing one line of text set through setText. Its view
 * binding is created lazily from the context on the first getBinding call, so the first setText is
 * what inflates it.
 */
package app.contacts.decoration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import lambdas.ContextBindingFunction;
import kotlin.LazyKt;
import kotlin.Lazy;

import app.ui.binding.AbstractSingleTextViewBinding;

public final class SectionHeaderView extends FrameLayout
{
    /**
     * Resolved on first access; every later getBinding call returns that same binding.
     */
    public final Lazy binding$delegate;
    
    public SectionHeaderView(final Context context) {
        super(context, (AttributeSet)null, 0, 0);
        this.binding$delegate = LazyKt.lazy(new ContextBindingFunction(context, 25, this));
        this.setLayoutParams((ViewGroup.LayoutParams)new ViewGroup.MarginLayoutParams(-1, -2));
    }
    
    public final AbstractSingleTextViewBinding getBinding() {
        return (AbstractSingleTextViewBinding)this.binding$delegate.getValue();
    }
    
    public final void setText(final String s) {
        this.getBinding().text.setText((CharSequence)s);
    }
}
