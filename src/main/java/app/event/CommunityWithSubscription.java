/*
 * Holds a community response with subscribed and autoSubscribe flags, and compares, hashes and
 * prints all three as one value.
 */
package app.event;

import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse;

import app.base.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityWithSubscription {
    public final boolean autoSubscribe;
    public final CommunityItemResponse response;
    public final boolean subscribed;

    public CommunityWithSubscription(CommunityItemResponse communityItemResponse, boolean z, boolean z2) {
        // A null response throws here at once, which lets hashCode call response.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(communityItemResponse, "response");
        this.response = communityItemResponse;
        this.subscribed = z;
        this.autoSubscribe = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityWithSubscription)) {
            return false;
        }
        CommunityWithSubscription communityWithSubscription = (CommunityWithSubscription) obj;
        // Equal only when the responses are equal by their own equals and both flags match.
        return Intrinsics.areEqual(this.response, communityWithSubscription.response) && this.subscribed == communityWithSubscription.subscribed && this.autoSubscribe == communityWithSubscription.autoSubscribe;
    }

    @Override
    public final int hashCode() {
        // Example: response hash h, subscribed true, autoSubscribe false gives (h*31+1)*31+0 =
        // 961h+31; large values overflow and wrap as int arithmetic does.
        return (((this.response.hashCode() * 31) + (this.subscribed ? 1 : 0)) * 31) + (this.autoSubscribe ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommunityWithSubscriptionInfo(response=");
        sb.append(this.response);
        sb.append(", subscribed=");
        sb.append(this.subscribed);
        sb.append(", autoSubscribe=");
        return Helpers.appendWithSuffix(sb, this.autoSubscribe, ")");
    }
}
