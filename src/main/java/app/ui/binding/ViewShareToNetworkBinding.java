package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for view_share_to_network, exposing its one text view.
 */
public abstract class ViewShareToNetworkBinding extends i_2 {

    public final AppCompatTextView shareToNetworkText;

    public ViewShareToNetworkBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(0, view, obj);
        this.shareToNetworkText = appCompatTextView;
    }

    /**
     * Binds an existing view inflated from view_share_to_network.
     */
    public static ViewShareToNetworkBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (ViewShareToNetworkBinding) i_2.K0(R.layout.view_share_to_network, view, null);
    }

    /**
     * Inflates view_share_to_network, optionally attaching it to viewGroup.
     */
    public static ViewShareToNetworkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (ViewShareToNetworkBinding) i_2.P0(layoutInflater, R.layout.view_share_to_network, viewGroup, attachToParent, null);
    }
}
