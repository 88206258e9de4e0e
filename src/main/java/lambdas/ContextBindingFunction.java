package lambdas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.AbstractSingleTextViewBinding;

import kotlin.jvm.functions.Function0;

/**
 * Creates a custom view's binding on first use, from the context the view was built with; kind
 * picks the binding: 25 is the single-line header of a section, inflated into the view itself.
 */
public final class ContextBindingFunction implements Function0<Object> {
    public final Context context;
    public final int kind;
    public final ViewGroup owner;

    public ContextBindingFunction(Context context, int kind, ViewGroup owner) {
        this.context = context;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25:
                return AbstractSingleTextViewBinding.inflate(LayoutInflater.from(context), owner, true);
            default:
                throw new IllegalStateException("No binding for kind " + kind);
        }
    }
}
