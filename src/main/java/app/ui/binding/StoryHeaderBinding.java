/*
 * Abstract binding for the story header layout: it holds the title, subtitle, time and counter
 * texts, the avatar, badge and menu images, and the avatar's child binding. inflate and bind
 * resolve concrete bindings for that layout. The subtitle and the child avatar binding may be
 * null, so callers must check them. The base class is told of one observed local field.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class StoryHeaderBinding extends ViewDataBinding {

    public final TextView titleText;
    @Nullable
    public final TextView subtitleText;
    public final ImageView avatarImage;
    public final TextView timeText;
    public final ImageView badgeImage;
    public final TextView counterText;
    @Nullable
    public final ViewAvatarBinding avatarView;
    public final ImageView menuButton;
    /** The count of further targets, under the name the saved bookmark holder reads. */
    public final TextView instagramLeftText;

    /**
     * TextViews and ImageViews alternate in this list, so a misplaced argument of the same type
     * still compiles.
     */
    public StoryHeaderBinding(
            final Object localFieldCount,
            final View root0,
            final TextView titleText,
            final TextView subtitleText,
            final ImageView avatarImage,
            final TextView timeText,
            final ImageView badgeImage,
            final TextView counterText,
            final ViewAvatarBinding avatarView,
            final ImageView menuButton
    ) {
        super(localFieldCount, root0, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.timeText = timeText;
        this.badgeImage = badgeImage;
        this.counterText = counterText;
        this.avatarView = avatarView;
        this.menuButton = menuButton;
        // This field holds the same TextView as counterText, so text set through either field
        // shows in one widget.
        this.instagramLeftText = counterText;
    }

    @NonNull
    public static StoryHeaderBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable ViewGroup root1,
            final boolean attachToRoot
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast assumes the library maps view_story_header to a subclass of this type.
        return (StoryHeaderBinding) inflateInternal(
                inflater,
                R.layout.view_story_header,
                root1,
                attachToRoot,
                null
        );
    }

    @NonNull
    public static StoryHeaderBinding bind(
            @NonNull final View view
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view must be the root of view_story_header; a view from another layout fails the
        // lookup or the cast.
        return (StoryHeaderBinding) bind(null, view, R.layout.view_story_header);
    }

}
