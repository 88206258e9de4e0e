package com.quaranix.messenger.android.io.model.receive;

/** The newest files of an app, as the latest-files widget lists them. */
public final class LatestFilesResponse {
    private java.util.List<java.util.Map<String, Object>> content;

    public java.util.List<java.util.Map<String, Object>> getContent() {
        return content != null ? content : java.util.Collections.emptyList();
    }
}
