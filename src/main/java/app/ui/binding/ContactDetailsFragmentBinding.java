/*
 * Abstract data-binding type for the contact details fragment, holding its nested scroll view and
 * a linear layout for the content. bind and inflate defer to the data binding library with the
 * fragment_contact_details layout id and cast the result to this type.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class ContactDetailsFragmentBinding extends androidx.databinding.ViewDataBinding {

    public final NestedScrollView scrollView;

    public final LinearLayout contentLayout;

    public ContactDetailsFragmentBinding(Object obj, View view, NestedScrollView nestedScrollView, LinearLayout linearLayout) {
        // Zero observed local fields for the base class to track.
        super(obj, view, 0);
        this.scrollView = nestedScrollView;
        this.contentLayout = linearLayout;
    }

    public static ContactDetailsFragmentBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ContactDetailsFragmentBinding) androidx.databinding.ViewDataBinding.bind((Object) null, view, R.layout.fragment_contact_details);
    }

    public static ContactDetailsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // With z true the inflated view is added to viewGroup; with z false viewGroup only
        // supplies layout params.
        return (ContactDetailsFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_contact_details, viewGroup, z, (Object) null);
    }
}
