/*
 * Gives typed access to the views of the share-post timeline item layout, which nests two other
 * bindings: the shared post itself and its social-components footer. Instances come either from
 * bind, for a view that is already inflated, or from inflate, which builds the layout. Both paths
 * go through ViewDataBinding with this layout's resource id and no binding component, and the cast
 * result has both fields filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class AdapterItemTimelineSharePostBinding extends ViewDataBinding {
    public final ViewTimelineSharedPostBinding sharedPostItem;
    public final ViewTimelineSocialComponentsBinding sharePostFooter;

    public AdapterItemTimelineSharePostBinding(Object obj, View view, ViewTimelineSharedPostBinding viewTimelineSharedPostBinding, ViewTimelineSocialComponentsBinding viewTimelineSocialComponentsBinding) {
        // The count passed to the base constructor is the number of local fields the binding may
        // observe, two here.
        super(obj, view, 2);
        this.sharedPostItem = viewTimelineSharedPostBinding;
        this.sharePostFooter = viewTimelineSocialComponentsBinding;
    }

    public static AdapterItemTimelineSharePostBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemTimelineSharePostBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_timeline_share_post);
    }

    public static AdapterItemTimelineSharePostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemTimelineSharePostBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_timeline_share_post, viewGroup, attachToParent, null);
    }
}
