package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

/**
 * Base binding for a timeline card whose header, body and footer are nested bindings.
 */
public abstract class TimelineItemBinding3 extends androidx.databinding.ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View root;
    // Under the names the saved bookmark holder reads.
    public final android.view.View postLayout;
    public final CardView postCardView;
    public final TimelinePostBinding postMessageItem;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TimelineStickyHeaderBinding headerView;

    @NonNull
    public final TimelinePostBinding bodyView;

    @NonNull
    public final ViewTimelineSocialComponentsBinding footerView;

    // The social row under the name the timeline item holder uses.
    @NonNull
    public final ViewTimelineSocialComponentsBinding timelineSocialComponentsInclude;

    // The shared event card that the event holder binds; set by the layout's binding.
    public TimelineSharedEventBinding2 sharedEventInclude;

    public TimelineItemBinding3(Object _bindingComponent, View _root
        , CardView cardView, TimelineStickyHeaderBinding headerView, TimelinePostBinding bodyView
        , ViewTimelineSocialComponentsBinding footerView) {
        // 3 is the number of observed locals; it must match the subclass's change ids.
        super(_bindingComponent, _root, 3);
        this.root = _root;
        this.cardView = cardView;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.timelineSocialComponentsInclude = this.footerView;
        this.postLayout = _root;
        this.postCardView = cardView;
        this.postMessageItem = bodyView;
    }

    public static TimelineItemBinding3 bind(@NonNull View view) {
        // Reading the mapper makes sure the binding utilities are initialised first.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Throws a ClassCastException if the layout maps to a different binding class.
        return (TimelineItemBinding3)androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_item_timeline);
    }

    @NonNull
    public static TimelineItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same mapper read as in bind, so this entry point also initialises the binding utilities
        // first.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return ((TimelineItemBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_timeline, root
            , attachToRoot, null));
    }
}
