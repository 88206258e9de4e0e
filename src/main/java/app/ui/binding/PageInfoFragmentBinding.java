/*
 * Holds typed references to the page_info_fragment views: an icon, a FlexboxLayout of tags, title,
 * subtitle and details texts, and a footer text inside a FrameLayout. The fields are final and set
 * once by the constructor. bind and inflate go through ViewDataBinding with this layout's id and
 * cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class PageInfoFragmentBinding extends ViewDataBinding {

    public final AppCompatImageView pageInfoIcon;

    public final FlexboxLayout tagsContainer;

    public final TextView pageInfoTitle;

    public final TextView pageInfoSubtitle;

    public final TextView pageInfoDetails;

    public final FrameLayout pageInfoFooterContainer;

    public final TextView pageInfoFooter;

    /**
     * Four of the parameters are TextViews, so their order (title, subtitle, details, footer) must
     * match the fields. A swap would compile and put text in the wrong view.
     */
    public PageInfoFragmentBinding(Object obj, View view, AppCompatImageView appCompatImageView, FlexboxLayout flexboxLayout, TextView textView, TextView textView2, TextView textView3, FrameLayout frameLayout, TextView textView4) {
        // No local fields are observed.
        super(obj, view, 0);
        this.pageInfoIcon = appCompatImageView;
        this.tagsContainer = flexboxLayout;
        this.pageInfoTitle = textView;
        this.pageInfoSubtitle = textView2;
        this.pageInfoDetails = textView3;
        this.pageInfoFooterContainer = frameLayout;
        this.pageInfoFooter = textView4;
    }

    public static PageInfoFragmentBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (PageInfoFragmentBinding) ViewDataBinding.bind(null, view, R.layout.page_info_fragment);
    }

    /**
     * With attachToParent false, viewGroup only supplies layout parameters for the inflated root.
     */
    public static PageInfoFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (PageInfoFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.page_info_fragment, viewGroup, attachToParent, null);
    }
}
