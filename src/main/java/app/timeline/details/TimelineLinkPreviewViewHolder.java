/*
 * RecyclerView row holder for a link preview. The constructor takes the LinkPreviewView from the
 * item binding once and stores the given adapter. bind writes the preview's title, URL and image
 * into the view's inner binding, and loads the image through the view's own image loader.
 */
package app.timeline.details;

import app.ui.binding.LinkPreviewBinding;
import app.ui.binding.LinkPreviewItemBinding;
import android.view.View;
import com.quaranix.messenger.android.io.model.LinkPreviewResponse;
import com.quaranix.messenger.android.views.LinkPreviewView;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineLinkPreviewViewHolder extends BaseTimelineViewHolder {
    /**
     * The adapter is stored here but is not read anywhere in this class.
     */
    public final LinkPreviewAdapter eventListener;
    public final LinkPreviewView linkPreview;

    public TimelineLinkPreviewViewHolder(LinkPreviewAdapter linkPreviewAdapter, LinkPreviewItemBinding linkPreviewItemBinding) {
        super(linkPreviewItemBinding);
        Intrinsics.checkNotNullParameter(linkPreviewItemBinding, "binding");
        this.eventListener = linkPreviewAdapter;
        LinkPreviewView linkPreviewView = linkPreviewItemBinding.timelineDetailLinkPreview;
        Intrinsics.checkNotNullExpressionValue(linkPreviewView, "binding.timelineDetailLinkPreview");
        this.linkPreview = linkPreviewView;
    }

    /** Shows the preview's title, address and image; without an image the image view is hidden. */
    public final void bind(LinkPreviewResponse preview) {
        LinkPreviewBinding views = linkPreview.getBinding();
        views.title.setText(preview.getTitle());
        views.url.setText(preview.getUrl());
        // This type supplies its picture through getImageUrl.
        String imageUrl = preview.getImageUrl();
        // Both a null and an empty URL hide the image.
        if (imageUrl == null || imageUrl.isEmpty()) {
            views.image.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly because a recycled row may have been hidden by an
            // earlier bind.
            views.image.setVisibility(View.VISIBLE);
            // The load goes through the preview view's loader into the same image view.
            linkPreview.getImageLoader().loadImage(imageUrl).into(views.image);
        }
    }
}
