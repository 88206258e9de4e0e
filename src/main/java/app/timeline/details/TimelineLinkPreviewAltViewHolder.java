package app.timeline.details;

import app.ui.binding.LinkPreviewItemBinding;
import com.quaranix.messenger.android.views.LinkPreviewView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has the same shape as TimelineLinkPreviewViewHolder: it binds the same link preview layout and
 * keeps the adapter as its listener.
 */
public final class TimelineLinkPreviewAltViewHolder extends BaseTimelineViewHolder {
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
}
