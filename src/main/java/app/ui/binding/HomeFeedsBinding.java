/*
 * Holds the container, tab bar and pager of the home feeds fragment. The constructor only stores
 * the references, and inflate and bind get the concrete binding for fragment_home_feeds from the
 * data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeFeedsBinding extends ViewDataBinding {

    public final LinearLayout feedsContainer;

    public final TabLayout feedsTabs;

    public final ViewPager2 feedsPager;

    public HomeFeedsBinding(Object _bindingComponent, View _root, LinearLayout feedsContainer, TabLayout feedsTabs, ViewPager2 feedsPager) {
        // Zero observed fields, so nothing in this binding rebinds on data changes.
        super(_bindingComponent, _root, 0);
        this.feedsContainer = feedsContainer;
        this.feedsTabs = feedsTabs;
        this.feedsPager = feedsPager;
    }

    public static HomeFeedsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the layout is returned unattached, and root only supplies layout
        // parameters.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (HomeFeedsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_feeds, root, attachToRoot, null);
    }

    public static HomeFeedsBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (HomeFeedsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_home_feeds);
    }

}
