package com.quaranix.messenger.android.io.model.receive;

/** The answer to a temporary upload: the server's id of the uploaded file, which messages then name. */
public final class UploadResponse {
    private String uid;

    public String getUid() {
        return uid;
    }
}
