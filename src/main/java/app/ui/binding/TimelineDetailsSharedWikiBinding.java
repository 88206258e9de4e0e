/*
 * Binds the shared wiki section of the timeline details screen and holds the included wiki content
 * binding as sharedWikiContent. bind wraps a view already inflated from
 * fragment_timeline_details_shared_wiki, and inflate creates one, both through the data binding
 * library.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class TimelineDetailsSharedWikiBinding extends androidx.databinding.ViewDataBinding {

    public final TimelineSharedWikiViewBinding sharedWikiContent;

    public TimelineDetailsSharedWikiBinding(Object _bindingComponent, View _root
            , TimelineSharedWikiViewBinding sharedWikiContent) {
        // Declares one observed field to the library for this layout.
        super(_bindingComponent, _root, 1);
        this.sharedWikiContent = sharedWikiContent;
    }

    public static TimelineDetailsSharedWikiBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineDetailsSharedWikiBinding)androidx.databinding.ViewDataBinding.bind(null, view, R.layout.fragment_timeline_details_shared_wiki);
    }

    public static TimelineDetailsSharedWikiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // attachToRoot decides whether parent receives the inflated layout, and the cast expects
        // this layout's generated subclass.
        return (TimelineDetailsSharedWikiBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timeline_details_shared_wiki
                , parent, attachToRoot, null);
    }
}
