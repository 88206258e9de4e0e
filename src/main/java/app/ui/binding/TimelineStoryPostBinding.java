/*
 * Abstract binding for a timeline story post item built from two included layouts: it exposes the
 * social components binding and the post binding as child bindings. inflate and bind resolve
 * concrete bindings for the layout. The base class reserves two observed local field slots.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class TimelineStoryPostBinding extends ViewDataBinding {

    /**
     * These are child bindings for the included layouts; their own views are reached through them,
     * not through this class.
     */
    public final ViewTimelineSocialComponentsBinding storyView;
    public final TimelineStoryPostBinding2 postView;

    public TimelineStoryPostBinding(
            final Object localFieldCount,
            final View root,
            final ViewTimelineSocialComponentsBinding storyView,
            final TimelineStoryPostBinding2 postView
    ) {
        super(localFieldCount, root, 2);
        this.storyView = storyView;
        this.postView = postView;
    }

    @NonNull
    public static TimelineStoryPostBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable ViewGroup root,
            final boolean attachToRoot
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineStoryPostBinding) inflateInternal(
                inflater,
                R.layout.adapter_item_timeline_story_post,
                root,
                attachToRoot,
                null
        );
    }

    @NonNull
    public static TimelineStoryPostBinding bind(
            @NonNull final View view
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view must be the root of adapter_item_timeline_story_post for the cast to succeed.
        return (TimelineStoryPostBinding) bind(null, view, R.layout.adapter_item_timeline_story_post);
    }

}
