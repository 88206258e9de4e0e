/*
 * Gives the gray list separator layout one text view, reachable as both textView and text. Static
 * helpers inflate or bind that layout through the library's default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for view_gray_list_separator: the views that SingleTextViewBinding binds.
 */
public abstract class AbstractSingleTextViewBinding extends ViewDataBinding {
    public final android.widget.TextView textView;
    // The text view under the name the section header uses.
    public final android.widget.TextView text;

    public AbstractSingleTextViewBinding(Object bindingComponent, View root, android.widget.TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.text = this.textView;
    }

    /**
     * inflateInternal is generic, so the result takes the declared return type. The layout's
     * binding class must extend this one.
     */
    public static AbstractSingleTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_gray_list_separator, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractSingleTextViewBinding bind(View view) {
        // Binds a view already inflated from view_gray_list_separator.
        return (AbstractSingleTextViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_gray_list_separator);
    }
}
