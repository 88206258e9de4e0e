/*
 * RecyclerView row holder for a video preview. The constructor takes the LinkPreviewView from the
 * item binding once and stores the given adapter. bind writes the preview's title, URL and
 * thumbnail into the view's inner binding, and loads the thumbnail through the view's own image
 * loader.
 */
package app.timeline.details;

import app.ui.binding.LinkPreviewBinding;
import app.ui.binding.LinkPreviewItemBinding;
import android.view.View;
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse;
import com.quaranix.messenger.android.views.LinkPreviewView;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineLinkPreviewAltViewHolder extends BaseTimelineViewHolder {
    /**
     * The adapter is stored here but is not read anywhere in this class.
     */
    public final LinkPreviewAdapter eventListener;
    public final LinkPreviewView linkPreview;

    public TimelineLinkPreviewAltViewHolder(LinkPreviewAdapter linkPreviewAdapter, LinkPreviewItemBinding linkPreviewItemBinding) {
        super(linkPreviewItemBinding);
        Intrinsics.checkNotNullParameter(linkPreviewItemBinding, "binding");
        this.eventListener = linkPreviewAdapter;
        LinkPreviewView linkPreviewView = linkPreviewItemBinding.timelineDetailLinkPreview;
        Intrinsics.checkNotNullExpressionValue(linkPreviewView, "binding.timelineDetailLinkPreview");
        this.linkPreview = linkPreviewView;
    }

    /** Shows the preview's title, address and image; without an image the image view is hidden. */
    public final void bind(VideoPreviewResponse preview) {
        LinkPreviewBinding views = linkPreview.getBinding();
        views.title.setText(preview.getTitle());
        views.url.setText(preview.getUrl());
        // The thumbnail URL is the image shown for this preview type.
        String imageUrl = preview.getThumbnailUrl();
        // Both a null and an empty URL hide the image.
        if (imageUrl == null || imageUrl.isEmpty()) {
            views.image.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly because a recycled row may have been hidden by an
            // earlier bind.
            views.image.setVisibility(View.VISIBLE);
            // A new load targets the same image view, so the row shows the thumbnail of the latest
            // preview bound.
            linkPreview.getImageLoader().loadImage(imageUrl).into(views.image);
        }
    }
}
