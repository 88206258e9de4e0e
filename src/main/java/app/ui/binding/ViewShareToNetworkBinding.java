/*
 * Wraps the view_share_to_network layout and exposes its single AppCompatTextView as
 * shareToNetworkText. bind adopts an inflated root and inflate builds the layout, both through
 * ViewDataBinding with this layout id. The result is cast to this abstract type, which a concrete
 * subclass extends.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class ViewShareToNetworkBinding extends ViewDataBinding {

    public final AppCompatTextView shareToNetworkText;

    public ViewShareToNetworkBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        // No local observed fields; the text view is set once here.
        super(obj, view, 0);
        this.shareToNetworkText = appCompatTextView;
    }

    public static ViewShareToNetworkBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ViewShareToNetworkBinding) ViewDataBinding.bind(null, view, R.layout.view_share_to_network);
    }

    /**
     * attachToParent true adds the root to viewGroup; false uses viewGroup only for layout
     * parameters.
     */
    public static ViewShareToNetworkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ViewShareToNetworkBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_share_to_network, viewGroup, attachToParent, null);
    }
}
