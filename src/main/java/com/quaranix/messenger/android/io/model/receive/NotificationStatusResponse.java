package com.quaranix.messenger.android.io.model.receive;

/** The notification counters of the signed-in user; [unseen] counts what the user has not seen yet. */
public final class NotificationStatusResponse {

    /** Unseen notifications per type; a type the backend leaves out is null. */
    public static final class Unseen {
        private Integer userFollow;
        private Integer userMention;
        private Integer newComment;
        private Integer blogArticle;

        public Integer getUserFollow() {
            return userFollow;
        }

        public Integer getUserMention() {
            return userMention;
        }

        public Integer getNewComment() {
            return newComment;
        }

        public Integer getBlogArticle() {
            return blogArticle;
        }
    }

    private Unseen unseen;

    public Unseen getUnseen() {
        return unseen;
    }
}
