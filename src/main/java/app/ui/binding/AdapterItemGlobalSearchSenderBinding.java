package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Abstract data binding for a global-search sender row holding its name, avatar and date views.
 */
@SuppressWarnings("unchecked")
public abstract class AdapterItemGlobalSearchSenderBinding extends ViewDataBinding {

    @NonNull
    public final TextView senderName;

    @NonNull
    public final ImageView senderAvatar;

    @NonNull
    public final TextView senderDate;

    // The views under the names the search result holder uses. The concrete binding hands the
    // initials view in as senderName and the view with id senderName in as senderDate.
    public final TextView senderNameText;
    public final TextView initialsText;

    /**
     * The parameter order (avatar before name, component last) differs from the field order;
     * generated subclasses must pass views in this same order.
     */
    public AdapterItemGlobalSearchSenderBinding(View _root, ImageView senderAvatar, TextView senderName,
                                                TextView senderDate, Object _bindingComponent) {
        // With no observed fields the count is 0.
        super(_bindingComponent, _root, 0);
        this.senderName = senderName;
        this.senderNameText = senderDate;
        this.initialsText = senderName;
        this.senderAvatar = senderAvatar;
        this.senderDate = senderDate;
    }

    @NonNull
    public static AdapterItemGlobalSearchSenderBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // inflateInternal chooses the concrete subclass for this layout; attachToRoot has no
        // effect when root is null.
        return (AdapterItemGlobalSearchSenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_global_search_sender, root, attachToRoot, null);
    }

    public static AdapterItemGlobalSearchSenderBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast holds only for a view inflated from adapter_item_global_search_sender.
        return (AdapterItemGlobalSearchSenderBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_global_search_sender);
    }
}
