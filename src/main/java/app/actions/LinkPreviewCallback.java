package app.actions;

import com.quaranix.messenger.android.io.model.LinkPreviewResponse;

/**
 * Called with a link preview response.
 */
public interface LinkPreviewCallback {
    void onLinkPreview(LinkPreviewResponse linkPreviewResponse);
}
