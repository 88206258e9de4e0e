/*
 * Holds a download widget's file entries as loose key-value maps, and an absent list reads as
 * empty.
 */
package com.quaranix.messenger.android.io.model.receive;

/** The files a download widget offers. */
public final class DownloadWidgetDataResponse {
    private java.util.List<java.util.Map<String, Object>> files;

    public java.util.List<java.util.Map<String, Object>> getFiles() {
        return files != null ? files : java.util.Collections.emptyList();
    }
}
