/*
 * Holds typed references to the views of the post editor layout, which the concrete binding hands
 * in once it has found them. Static bind and inflate reach the data binding library with the
 * layout's resource id. contentInput is the same object as postText. mentionButton is not passed
 * in but looked up from the root in the constructor, so it is null when the root has no view with
 * that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.views.EditTextWithCommitContent;

/**
 * Base binding for activity_create_timeline_item: the post editor with its toolbar, text, link
 * previews, attachment uploads and the camera, gallery and attachment buttons.
 */
public abstract class AbstractCreateTimelineItemBinding extends ViewDataBinding {
    public final ImageButton attachmentButton;
    public final RecyclerView attachmentUploadsRecyclerView;
    public final ImageButton cameraButton;
    public final View createTimelineItemBottomSpace;
    public final RecyclerView createTimelineItemLinkPreviews;
    public final NestedScrollView createTimelineItemScrollView;
    public final ImageButton galleryButton;
    public final EditTextWithCommitContent postText;
    // The post text field under the name the attachment observer uses.
    public final EditTextWithCommitContent contentInput;
    public final Toolbar toolbar;
    // The "@" button of the post editor; looked up by id, since the generated slots stop at 12.
    public final ImageButton mentionButton;

    /**
     * Receives views that are already located. The 0 passed to super means this binding tracks no
     * observable local fields.
     */
    public AbstractCreateTimelineItemBinding(Object bindingComponent, View root, ImageButton attachmentButton,
            RecyclerView attachmentUploadsRecyclerView, ImageButton cameraButton, View createTimelineItemBottomSpace,
            RecyclerView createTimelineItemLinkPreviews, NestedScrollView createTimelineItemScrollView,
            ImageButton galleryButton, EditTextWithCommitContent postText, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.attachmentButton = attachmentButton;
        this.attachmentUploadsRecyclerView = attachmentUploadsRecyclerView;
        this.cameraButton = cameraButton;
        this.createTimelineItemBottomSpace = createTimelineItemBottomSpace;
        this.createTimelineItemLinkPreviews = createTimelineItemLinkPreviews;
        this.createTimelineItemScrollView = createTimelineItemScrollView;
        this.galleryButton = galleryButton;
        this.postText = postText;
        // Set from postText after it is assigned, so both fields name one view.
        this.contentInput = this.postText;
        this.toolbar = toolbar;
        // Runs inside the constructor, so the root must already hold the inflated layout when the
        // binding is built.
        this.mentionButton = root.findViewById(com.quaranix.bito.engage.android.R.id.mentionButton);
    }

    /**
     * Binds a view that is already inflated. The cast holds only when the view's layout is
     * activity_create_timeline_item.
     */
    public static AbstractCreateTimelineItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (AbstractCreateTimelineItemBinding) ViewDataBinding.bind(null, view, com.quaranix.bito.engage.android.R.layout.activity_create_timeline_item);
    }

    /**
     * Inflates the editor layout and builds its binding. The root is added to parent only when
     * attachToParent is true.
     */
    public static AbstractCreateTimelineItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (AbstractCreateTimelineItemBinding) ViewDataBinding.inflateInternal(inflater, com.quaranix.bito.engage.android.R.layout.activity_create_timeline_item, parent, attachToParent, null);
    }
}
