package app.actions;

import com.quaranix.messenger.android.io.model.LinkPreviewResponse;

/**
 * Called with a link preview response.
 */
public interface LinkPreviewCallback {
    /**
     * For preview lists that show no remove button: there is nothing to remove, so the call is
     * ignored.
     */
    LinkPreviewCallback NONE = linkPreviewResponse -> { };

    void onLinkPreview(LinkPreviewResponse linkPreviewResponse);
}
