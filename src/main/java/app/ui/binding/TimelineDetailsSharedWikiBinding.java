package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

/**
 * Abstract binding for the shared-wiki detail fragment, which wraps one nested content binding.
 */
public abstract class TimelineDetailsSharedWikiBinding extends androidx.databinding.i_2 {

    public final TimelineSharedWikiViewBinding sharedWikiContent;

    public TimelineDetailsSharedWikiBinding(Object _bindingComponent, View _root
            , TimelineSharedWikiViewBinding sharedWikiContent) {
        // Passes 1, matching other bindings in this package that hold a single nested binding.
        super(1, _root, _bindingComponent);
        this.sharedWikiContent = sharedWikiContent;
    }

    public static TimelineDetailsSharedWikiBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // The cast requires a view inflated from fragment_timeline_details_shared_wiki.
        return (TimelineDetailsSharedWikiBinding)androidx.databinding.i_2.K0(R.layout.fragment_timeline_details_shared_wiki, view, null);
    }

    public static TimelineDetailsSharedWikiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (TimelineDetailsSharedWikiBinding)androidx.databinding.i_2.P0(inflater, R.layout.fragment_timeline_details_shared_wiki
                , parent, attachToRoot, null);
    }
}
