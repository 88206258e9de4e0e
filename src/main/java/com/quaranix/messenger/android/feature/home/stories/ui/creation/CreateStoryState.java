/*
 * Holds an immutable snapshot of the story being composed: the picked media's URI, MIME type and
 * storage URL, the title and body text, a headline-focus flag, the chosen audience option and the
 * list of audience tabs. Changes are made by building a new instance through copy$default, whose
 * bitmask keeps chosen fields from the source. equals and hashCode cover all eight fields, so two
 * snapshots with the same values compare equal and hash alike. toString prints every field.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CreateStoryState {
    public final String content;
    public final String mediaMimeType;
    public final String mediaStorageUrl;
    public final String mediaUri;
    public final boolean setHeadlineFocus;
    /**
     * Never null: both the constructor and copy$default check it. The five string fields carry no
     * such check and may be null.
     */
    public final TargetAudienceOption targetAudienceOption;
    /**
     * Also required to be non-null; its elements are not checked and are compared through the
     * list's own equals.
     */
    public final List targetAudienceTabs;
    public final String title;

    public CreateStoryState(String mediaUri, String mediaMimeType, String mediaStorageUrl, String title, String content, boolean setHeadlineFocus, TargetAudienceOption targetAudienceOption, List targetAudienceTabs) {
        Intrinsics.checkNotNullParameter(targetAudienceOption, "targetAudienceOption");
        Intrinsics.checkNotNullParameter(targetAudienceTabs, "targetAudienceTabs");
        this.mediaUri = mediaUri;
        this.mediaMimeType = mediaMimeType;
        this.mediaStorageUrl = mediaStorageUrl;
        this.title = title;
        this.content = content;
        this.setHeadlineFocus = setHeadlineFocus;
        this.targetAudienceOption = targetAudienceOption;
        this.targetAudienceTabs = targetAudienceTabs;
    }

    /** Same as copy$default: each set bit of the mask takes that field from the source instead. */
    public static CreateStoryState copy(CreateStoryState createStoryState, String mediaUri, String mediaMimeType, String mediaStorageUrl, String title, String content, boolean setHeadlineFocus, TargetAudienceOption targetAudienceOption, ArrayList list, int mask) {
        return copy$default(createStoryState, mediaUri, mediaMimeType, mediaStorageUrl, title, content, setHeadlineFocus, targetAudienceOption, list, mask);
    }

    /** Copies the state; each set bit of the mask takes that field from the source instead. */
    public static CreateStoryState copy$default(CreateStoryState createStoryState, String mediaUri, String mediaMimeType, String mediaStorageUrl, String title, String content, boolean setHeadlineFocus, TargetAudienceOption targetAudienceOption, ArrayList list, int mask) {
        // For example, mask 239 (all eight bits except 16) keeps every field from the source but
        // content, which comes from the argument.
        if ((mask & 1) != 0) {
            mediaUri = createStoryState.mediaUri;
        }
        if ((mask & 2) != 0) {
            mediaMimeType = createStoryState.mediaMimeType;
        }
        if ((mask & 4) != 0) {
            mediaStorageUrl = createStoryState.mediaStorageUrl;
        }
        if ((mask & 8) != 0) {
            title = createStoryState.title;
        }
        if ((mask & 16) != 0) {
            content = createStoryState.content;
        }
        if ((mask & 32) != 0) {
            setHeadlineFocus = createStoryState.setHeadlineFocus;
        }
        if ((mask & 64) != 0) {
            targetAudienceOption = createStoryState.targetAudienceOption;
        }
        // With bit 128 set, the list argument is ignored and may be null; otherwise it becomes the
        // new tabs.
        List targetAudienceTabs = (mask & 128) != 0 ? createStoryState.targetAudienceTabs : list;
        // The checks run after the mask is applied, so a null option or list argument fails only
        // when its bit is clear.
        Intrinsics.checkNotNullParameter(targetAudienceOption, "targetAudienceOption");
        Intrinsics.checkNotNullParameter(targetAudienceTabs, "targetAudienceTabs");
        return new CreateStoryState(mediaUri, mediaMimeType, mediaStorageUrl, title, content, setHeadlineFocus, targetAudienceOption, targetAudienceTabs);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateStoryState)) {
            return false;
        }
        CreateStoryState createStoryState = (CreateStoryState) other;
        // The enum option is compared by reference, which is exact for enum constants, and
        // areEqual treats two null strings as equal.
        return Intrinsics.areEqual(this.mediaUri, createStoryState.mediaUri) && Intrinsics.areEqual(this.mediaMimeType, createStoryState.mediaMimeType) && Intrinsics.areEqual(this.mediaStorageUrl, createStoryState.mediaStorageUrl) && Intrinsics.areEqual(this.title, createStoryState.title) && Intrinsics.areEqual(this.content, createStoryState.content) && this.setHeadlineFocus == createStoryState.setHeadlineFocus && this.targetAudienceOption == createStoryState.targetAudienceOption && Intrinsics.areEqual(this.targetAudienceTabs, createStoryState.targetAudienceTabs);
    }

    public int hashCode() {
        String mediaUri = this.mediaUri;
        // Each step multiplies the running value by 31 and adds the next field's hash, counting a
        // null string as 0 and the flag as 1 or 0. For example, with all strings null and the flag
        // true, hashCode6 is (0 + 1) * 31 = 31.
        int hashCode = (mediaUri == null ? 0 : mediaUri.hashCode()) * 31;
        String mediaMimeType = this.mediaMimeType;
        int hashCode2 = (hashCode + (mediaMimeType == null ? 0 : mediaMimeType.hashCode())) * 31;
        String mediaStorageUrl = this.mediaStorageUrl;
        int hashCode3 = (hashCode2 + (mediaStorageUrl == null ? 0 : mediaStorageUrl.hashCode())) * 31;
        String title = this.title;
        int hashCode4 = (hashCode3 + (title == null ? 0 : title.hashCode())) * 31;
        String content = this.content;
        int hashCode5 = (hashCode4 + (content != null ? content.hashCode() : 0)) * 31;
        int hashCode6 = (hashCode5 + (this.setHeadlineFocus ? 1 : 0)) * 31;
        // An enum constant's hashCode is identity-based, so this total can differ between process
        // runs and should not be stored.
        int hashCode7 = (this.targetAudienceOption.hashCode() + hashCode6) * 31;
        return this.targetAudienceTabs.hashCode() + hashCode7;
    }

    public String toString() {
        return "CreateStoryState(mediaUri=" + this.mediaUri + ", mediaMimeType=" + this.mediaMimeType + ", mediaStorageUrl=" + this.mediaStorageUrl + ", title=" + this.title + ", content=" + this.content + ", setHeadlineFocus=" + this.setHeadlineFocus + ", targetAudienceOption=" + this.targetAudienceOption + ", targetAudienceTabs=" + this.targetAudienceTabs + ")";
    }
}
