/*
 * Declares a layout whose only field is the binding of an included story post layout. The concrete
 * binding is created through the data binding mapper, either from an existing view or from a fresh
 * inflation.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class TimelineStoryPostBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TimelineStoryPostBinding2 storyPostView;

    public TimelineStoryPostBinding3(Object _bindingComponent, View _root
        , TimelineStoryPostBinding2 storyPostView) {
        // 1 is the count of observed local fields that the subclass may register, where the
        // layouts without includes in this package pass 0.
        super(_bindingComponent, _root, 1);
        this.storyPostView = storyPostView;
    }

    public static TimelineStoryPostBinding3 bind(@NonNull View view) {
        // Reading the mapper makes sure the binding utilities are initialised first.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Looks up the binding class registered for this layout id and casts the result; view must
        // be the root of that layout.
        return (TimelineStoryPostBinding3)androidx.databinding.ViewDataBinding.bind(null, view, R.layout.fragment_timeline_details_story_post);
    }

    @NonNull
    public static TimelineStoryPostBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // inflateInternal inflates the story post layout and binds it in one step, producing the
        // same type that bind returns.
        return ((TimelineStoryPostBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timeline_details_story_post, root
            , attachToRoot, null));
    }
}
