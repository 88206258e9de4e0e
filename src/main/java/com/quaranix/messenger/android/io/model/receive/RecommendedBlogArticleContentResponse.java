package com.quaranix.messenger.android.io.model.receive;

/** A page of suggested blog articles, in the shape the latest-articles widget stores. */
public final class RecommendedBlogArticleContentResponse {
    private java.util.List<LatestBlogArticleResponse> content;

    public java.util.List<LatestBlogArticleResponse> getContent() {
        return content != null ? content : java.util.Collections.emptyList();
    }
}
