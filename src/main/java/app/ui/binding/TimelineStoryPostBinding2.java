/*
 * Holds the views of a story post in the timeline: a button, header, content, footer, reactions,
 * comments, share and media layouts, a story header view, a Compose view and a nested
 * share-to-network binding. The constructor stores each reference and gives two existing objects
 * extra names, the root and the media layout. inflate and bind get the concrete binding for
 * view_timeline_story_post from the data binding library, which is also how the saved bookmark
 * item binds its story post.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.StoryHeaderView;

public abstract class TimelineStoryPostBinding2 extends ViewDataBinding {

    public final AppCompatButton storyButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout reactionsLayout;
    public final ConstraintLayout commentsLayout;
    public final ConstraintLayout shareLayout;
    public final StoryHeaderView storyHeaderView;
    public final ConstraintLayout mediaLayout;
    /**
     * Nested binding for the included share-to-network header, passed in as timelineHeaderBinding.
     */
    public final ViewShareToNetworkBinding timelineHeader;
    public final ComposeView storyComposeView;
    // Under the names the saved bookmark holder reads: the post's root, and the container it shows
    // only for items that ask for a read confirmation.
    public final View storyPostLayout;
    public final ConstraintLayout storyMessageContainer;

    public TimelineStoryPostBinding2(Object _bindingComponent, View _root, AppCompatButton storyButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ComposeView storyComposeView, ConstraintLayout reactionsLayout, ConstraintLayout commentsLayout, ConstraintLayout shareLayout, StoryHeaderView storyHeaderView, ConstraintLayout mediaLayout, ViewShareToNetworkBinding timelineHeaderBinding) {
        // One observed local field slot is reserved.
        super(_bindingComponent, _root, 1);
        this.storyButton = storyButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        // The Compose view is the fifth parameter, though it is declared later among the fields.
        // Seven parameters are ConstraintLayout, so ordering mistakes compile silently.
        this.storyComposeView = storyComposeView;
        this.reactionsLayout = reactionsLayout;
        this.commentsLayout = commentsLayout;
        this.shareLayout = shareLayout;
        this.storyHeaderView = storyHeaderView;
        this.mediaLayout = mediaLayout;
        this.timelineHeader = timelineHeaderBinding;
        this.storyPostLayout = _root;
        // storyMessageContainer is mediaLayout itself, so showing or hiding the message container
        // also shows or hides the media layout.
        this.storyMessageContainer = mediaLayout;
    }

    public static TimelineStoryPostBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineStoryPostBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_story_post, root, attachToRoot, null);
    }

    public static TimelineStoryPostBinding2 bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineStoryPostBinding2) ViewDataBinding.bind(null, view, R.layout.view_timeline_story_post);
    }

}
