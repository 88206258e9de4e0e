package app.sync;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identifies a topic subscription; targetType and subscriptionToken may be null, targetId and
 * destination may not.
 */
public final class WebSocketSubscription {
    public final TopicDestination destination;
    public final String subscriptionToken;
    public final String targetId;
    public final String targetType;

    public WebSocketSubscription(String targetId, String targetType, String subscriptionToken, TopicDestination destination) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.targetId = targetId;
        this.targetType = targetType;
        this.subscriptionToken = subscriptionToken;
        this.destination = destination;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSocketSubscription)) {
            return false;
        }
        WebSocketSubscription webSocketSubscription = (WebSocketSubscription) obj;
        if (!Intrinsics.areEqual(this.targetId, webSocketSubscription.targetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetType, webSocketSubscription.targetType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionToken, webSocketSubscription.subscriptionToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.destination, webSocketSubscription.destination);
    }

    /**
     * Null optional fields count as 0, matching equals, which treats two nulls as equal.
     */
    public final int hashCode() {
        int iHashCode = this.targetId.hashCode() * 31;
        String str = this.targetType;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subscriptionToken;
        return this.destination.hashCode() + ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "WebSocketTopicSubscription(targetId=" + this.targetId + ", targetType=" + this.targetType + ", subscriptionToken=" + this.subscriptionToken + ", destination=" + this.destination + ")";
    }
}
