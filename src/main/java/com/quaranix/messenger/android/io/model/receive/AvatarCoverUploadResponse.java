package com.quaranix.messenger.android.io.model.receive;

/** The answer to an avatar or cover upload: the new image's address, the one that was uploaded. */
public final class AvatarCoverUploadResponse {
    private String avatar;
    private String cover;

    public String getAvatar() {
        return avatar;
    }

    public String getCover() {
        return cover;
    }
}
