package com.quaranix.messenger.android.io.model.receive;

/** One like of a like target, as the likes list pages it: who liked and when. */
public final class LikeItemResponse {
    private String senderId;
    private Long created;

    public String getSenderId() {
        return senderId;
    }

    public Long getCreated() {
        return created;
    }
}
