package app.timeline.details;

import app.ui.binding.LinkPreviewItemBinding;
import com.quaranix.messenger.android.views.LinkPreviewView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder for a link preview that keeps the adapter as its event listener.
 */
public final class TimelineLinkPreviewViewHolder extends BaseTimelineViewHolder {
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
}
