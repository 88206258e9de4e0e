/*
 * Data binding base for the message date header layout, holding its single date text view. inflate
 * and bind obtain the binding from the data binding library by the view_message_date_header layout
 * id and cast it to this abstract type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class ViewMessageDateHeaderBinding extends ViewDataBinding {
    public final TextView dateHeaderText;

    public ViewMessageDateHeaderBinding(Object _bindingComponent, View _root, TextView dateHeaderText) {
        // Zero observed local fields, so the date text is never refreshed by a field change.
        super(_bindingComponent, _root, 0);
        this.dateHeaderText = dateHeaderText;
    }

    public static ViewMessageDateHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // root and attachToRoot are passed straight through, so they act as in
        // LayoutInflater.inflate.
        return (ViewMessageDateHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_message_date_header, root, attachToRoot, null);
    }

    public static ViewMessageDateHeaderBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ViewMessageDateHeaderBinding) ViewDataBinding.bind(null, view, R.layout.view_message_date_header);
    }
}
