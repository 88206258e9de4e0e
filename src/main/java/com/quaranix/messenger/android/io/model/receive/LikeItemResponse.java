package com.quaranix.messenger.android.io.model.receive;

import app.chat.Like;

/**
 * One like of a like target, as the likes list pages it: who liked (the sender), when, and which
 * target the like belongs to.
 */
public final class LikeItemResponse {
    private String senderId;
    private SenderItemResponse sender;
    private Long created;
    private Long modified;
    private String targetId;
    private String targetType;

    public String getSenderId() {
        return sender != null ? sender.getId() : senderId;
    }

    public Long getCreated() {
        return created;
    }

    /** The row that the memory database's likes table keeps, with the sender's display data. */
    public Like toLike() {
        SenderItemResponse s = sender;
        return new Like(
                getSenderId(),
                s != null ? s.getSlug() : null,
                s != null ? s.getDisplayName() : null,
                s != null ? s.getTypeName() : null,
                s != null ? s.getImageUrls() : null,
                s != null ? s.getDisplayNameInitials() : null,
                s != null ? s.getColor() : null,
                created != null ? created : 0L,
                modified != null ? modified : 0L,
                targetId,
                targetType,
                s != null && s.getPublic(),
                s != null && Boolean.TRUE.equals(s.getExternalWorkspaceMember()));
    }
}
