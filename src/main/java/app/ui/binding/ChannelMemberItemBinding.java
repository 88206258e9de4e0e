/*
 * Gives typed access to a channel member row: a name text, an included avatar binding, and the
 * root view under a public field. A subclass supplies the views. The static bind and inflate
 * methods obtain an instance through ViewDataBinding for the channel member layout.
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

public abstract class ChannelMemberItemBinding extends ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View root;
    public final ContactAvatarBinding memberAvatar;
    public final TextView memberName;

    public ChannelMemberItemBinding(Object obj, View view, TextView textView, ContactAvatarBinding contactAvatarBinding) {
        // The 1 reserves one observer slot in ViewDataBinding for this layout.
        super(obj, view, 1);
        // root is the same object that ViewDataBinding holds as its root view.
        this.root = view;
        this.memberName = textView;
        this.memberAvatar = contactAvatarBinding;
    }

    public static ChannelMemberItemBinding bind(View view) {
        // loads DataBindingUtil's mapper before binding
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view must be the root of an inflated channel member layout.
        return (ChannelMemberItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_channel_member);
    }

    public static ChannelMemberItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // z tells inflateInternal whether to attach the new row to viewGroup.
        return (ChannelMemberItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_channel_member, viewGroup, z, null);
    }
}
