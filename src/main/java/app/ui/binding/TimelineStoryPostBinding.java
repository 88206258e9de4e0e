package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Binding that combines two included bindings: social components and the story post.
 */
public abstract class TimelineStoryPostBinding extends i_2 {

    public final ViewTimelineSocialComponentsBinding storyView;
    public final TimelineStoryPostBinding2 postView;

    public TimelineStoryPostBinding(
            final Object localFieldCount,
            final View root,
            final ViewTimelineSocialComponentsBinding storyView,
            final TimelineStoryPostBinding2 postView
    ) {
        // Two local fields, one for each included binding.
        super(2, root, localFieldCount);
        this.storyView = storyView;
        this.postView = postView;
    }

    @NonNull
    public static TimelineStoryPostBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable ViewGroup root,
            final boolean attachToRoot
    ) {
        final DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (TimelineStoryPostBinding) P0(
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
        final DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (TimelineStoryPostBinding) K0(
                R.layout.adapter_item_timeline_story_post,
                view,
                null
        );
    }

}
