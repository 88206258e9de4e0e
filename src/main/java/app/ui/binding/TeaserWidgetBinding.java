/*
 * Holds the teaser widget's card, pager and tab indicator for a concrete binding. Its inflate and
 * bind methods both go through the default component with the adapter_item_homepage_widget_teaser
 * layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for adapter_item_homepage_widget_teaser: the views that TeaserWidgetBindingImpl binds.
 */
public abstract class TeaserWidgetBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView teaserWidgetCard;
    public final androidx.viewpager2.widget.ViewPager2 teaserWidgetViewPager;
    public final com.google.android.material.tabs.TabLayout teaserWidgetViewPagerIndicator;

    public TeaserWidgetBinding(Object bindingComponent, View root, androidx.cardview.widget.CardView teaserWidgetCard, androidx.viewpager2.widget.ViewPager2 teaserWidgetViewPager, com.google.android.material.tabs.TabLayout teaserWidgetViewPagerIndicator) {
        // No local fields are observed, so data changes reach these views only through code that
        // sets them.
        super(bindingComponent, root, 0);
        this.teaserWidgetCard = teaserWidgetCard;
        this.teaserWidgetViewPager = teaserWidgetViewPager;
        this.teaserWidgetViewPagerIndicator = teaserWidgetViewPagerIndicator;
    }

    /**
     * With attachToParent true the inflated root is added to parent; with false, parent only
     * supplies layout parameters.
     */
    public static TeaserWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_homepage_widget_teaser, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static TeaserWidgetBinding bind(View view) {
        // The view must come from this layout, since the mapper's result is cast to this base
        // type.
        return (TeaserWidgetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_homepage_widget_teaser);
    }
}
