/*
 * Holds a publisher id, optional content text and two optional lists, channels and target
 * segments. Only publisherId must be non-null, and the constructor checks it. equals, hashCode and
 * toString cover all four fields, with null fields equal to each other and hashing as 0.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GalsaLiaData {
    public final String publisherId;
    public final String content;
    /**
     * May be null. The list is kept by reference, so later changes to it show through equals and
     * hashCode.
     */
    public final List channels;
    public final List targetSegments;

    public GalsaLiaData(String publisherId, String content, List channels, List targetSegments) {
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        this.publisherId = publisherId;
        this.content = content;
        this.channels = channels;
        this.targetSegments = targetSegments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalsaLiaData)) {
            return false;
        }
        GalsaLiaData galsaLiaData = (GalsaLiaData) other;
        return Intrinsics.areEqual(this.publisherId, galsaLiaData.publisherId) && Intrinsics.areEqual(this.content, galsaLiaData.content) && Intrinsics.areEqual(this.channels, galsaLiaData.channels) && Intrinsics.areEqual(this.targetSegments, galsaLiaData.targetSegments);
    }

    @Override
    public final int hashCode() {
        // For example, publisherId "a" with the other three fields null gives 97 * 31 * 31 * 31 =
        // 2,889,727.
        int hashCode = this.publisherId.hashCode() * 31;
        String content = this.content;
        int hashCode2 = (hashCode + (content == null ? 0 : content.hashCode())) * 31;
        List channels = this.channels;
        int hashCode3 = (hashCode2 + (channels == null ? 0 : channels.hashCode())) * 31;
        List targetSegments = this.targetSegments;
        return hashCode3 + (targetSegments != null ? targetSegments.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GalsaLiaData(publisherId=" + this.publisherId + ", content=" + this.content + ", channels=" + this.channels + ", targetSegments=" + this.targetSegments + ")";
    }
}
