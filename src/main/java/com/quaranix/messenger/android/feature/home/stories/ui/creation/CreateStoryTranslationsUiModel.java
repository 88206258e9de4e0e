/*
 * Holds the twenty display strings of the story-creation flow as one immutable value with
 * value-based equals, hashCode and toString. The constructor rejects null for every argument, so
 * each field is non-null afterwards, and hashCode relies on that by calling hashCode() on fields
 * without null guards. equals, hashCode and toString each walk the fields in declaration order. A
 * new field must be added to the constructor checks and to all three methods together, or equal
 * models could hash differently or print incompletely.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import util.DocumentUrlBuilder;

/**
 * Declared final, so no subclass can add state that the field-by-field equals and hashCode would
 * ignore.
 */
public final class CreateStoryTranslationsUiModel {
    /**
     * Fields are public and final, so callers read them directly and no instance changes after
     * construction; as Strings, the stored values are immutable as well.
     */
    public final String nextCaption;
    public final String headlinePlaceholder;
    public final String typeContentPlaceholder;
    public final String newPostTitle;
    public final String writeStepCaption;
    public final String audienceStepCaption;
    public final String audienceStepRecipients;
    public final String reviewStepCaption;
    public final String targetAudienceQuestion;
    public final String targetAudienceExplanation;
    public final String targetAudienceOptionEveryone;
    public final String targetAudienceOptionSelectedRecipients;
    public final String targetAudienceEditRecipients;
    public final String tabPeople;
    public final String tabPages;
    public final String tabGroups;
    public final String publishNow;
    public final String searchPlaceHolder;
    public final String reviewNowPlaceholder;
    public final String removeSwipeHolder;

    /**
     * All twenty parameters are Strings taken by position, so swapping two neighbours still
     * compiles; callers must pass them in exactly the field order shown above.
     */
    public CreateStoryTranslationsUiModel(String nextCaption, String headlinePlaceholder, String typeContentPlaceholder, String newPostTitle, String writeStepCaption, String audienceStepCaption, String audienceStepRecipients, String reviewStepCaption, String targetAudienceQuestion, String targetAudienceExplanation, String targetAudienceOptionEveryone, String targetAudienceOptionSelectedRecipients, String targetAudienceEditRecipients, String tabPeople, String tabPages, String tabGroups, String publishNow, String searchPlaceHolder, String reviewNowPlaceholder, String removeSwipeHolder) {
        // Each check throws as soon as its argument is null, naming that parameter in the message;
        // every check runs before any assignment, so a failed call never leaves a partly filled
        // instance.
        Intrinsics.checkNotNullParameter(nextCaption, "nextCaption");
        Intrinsics.checkNotNullParameter(headlinePlaceholder, "headlinePlaceholder");
        Intrinsics.checkNotNullParameter(typeContentPlaceholder, "typeContentPlaceholder");
        Intrinsics.checkNotNullParameter(newPostTitle, "newPostTitle");
        Intrinsics.checkNotNullParameter(writeStepCaption, "writeStepCaption");
        Intrinsics.checkNotNullParameter(audienceStepCaption, "audienceStepCaption");
        Intrinsics.checkNotNullParameter(audienceStepRecipients, "audienceStepRecipients");
        Intrinsics.checkNotNullParameter(reviewStepCaption, "reviewStepCaption");
        Intrinsics.checkNotNullParameter(targetAudienceQuestion, "targetAudienceQuestion");
        Intrinsics.checkNotNullParameter(targetAudienceExplanation, "targetAudienceExplanation");
        Intrinsics.checkNotNullParameter(targetAudienceOptionEveryone, "targetAudienceOptionEveryone");
        Intrinsics.checkNotNullParameter(targetAudienceOptionSelectedRecipients, "targetAudienceOptionSelectedRecipients");
        Intrinsics.checkNotNullParameter(targetAudienceEditRecipients, "targetAudienceEditRecipients");
        Intrinsics.checkNotNullParameter(tabPeople, "tabPeople");
        Intrinsics.checkNotNullParameter(tabPages, "tabPages");
        Intrinsics.checkNotNullParameter(tabGroups, "tabGroups");
        Intrinsics.checkNotNullParameter(publishNow, "publishNow");
        Intrinsics.checkNotNullParameter(searchPlaceHolder, "searchPlaceHolder");
        Intrinsics.checkNotNullParameter(reviewNowPlaceholder, "reviewNowPlaceholder");
        Intrinsics.checkNotNullParameter(removeSwipeHolder, "removeSwipeHolder");
        this.nextCaption = nextCaption;
        this.headlinePlaceholder = headlinePlaceholder;
        this.typeContentPlaceholder = typeContentPlaceholder;
        this.newPostTitle = newPostTitle;
        this.writeStepCaption = writeStepCaption;
        this.audienceStepCaption = audienceStepCaption;
        this.audienceStepRecipients = audienceStepRecipients;
        this.reviewStepCaption = reviewStepCaption;
        this.targetAudienceQuestion = targetAudienceQuestion;
        this.targetAudienceExplanation = targetAudienceExplanation;
        this.targetAudienceOptionEveryone = targetAudienceOptionEveryone;
        this.targetAudienceOptionSelectedRecipients = targetAudienceOptionSelectedRecipients;
        this.targetAudienceEditRecipients = targetAudienceEditRecipients;
        this.tabPeople = tabPeople;
        this.tabPages = tabPages;
        this.tabGroups = tabGroups;
        this.publishNow = publishNow;
        this.searchPlaceHolder = searchPlaceHolder;
        this.reviewNowPlaceholder = reviewNowPlaceholder;
        this.removeSwipeHolder = removeSwipeHolder;
    }

    /**
     * Two models are equal only when every field holds equal text; the identity test is a
     * shortcut, and instanceof is false for null, so equals(null) returns false without throwing.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateStoryTranslationsUiModel)) {
            return false;
        }
        CreateStoryTranslationsUiModel createStoryTranslationsUiModel = (CreateStoryTranslationsUiModel) obj;
        // Fields are compared in declaration order and the first mismatch returns false at once;
        // Intrinsics.areEqual tolerates nulls, though the constructor checks keep nulls out of
        // these fields.
        if (!Intrinsics.areEqual(this.nextCaption, createStoryTranslationsUiModel.nextCaption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlinePlaceholder, createStoryTranslationsUiModel.headlinePlaceholder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeContentPlaceholder, createStoryTranslationsUiModel.typeContentPlaceholder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPostTitle, createStoryTranslationsUiModel.newPostTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writeStepCaption, createStoryTranslationsUiModel.writeStepCaption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audienceStepCaption, createStoryTranslationsUiModel.audienceStepCaption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audienceStepRecipients, createStoryTranslationsUiModel.audienceStepRecipients)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviewStepCaption, createStoryTranslationsUiModel.reviewStepCaption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetAudienceQuestion, createStoryTranslationsUiModel.targetAudienceQuestion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetAudienceExplanation, createStoryTranslationsUiModel.targetAudienceExplanation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetAudienceOptionEveryone, createStoryTranslationsUiModel.targetAudienceOptionEveryone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetAudienceOptionSelectedRecipients, createStoryTranslationsUiModel.targetAudienceOptionSelectedRecipients)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetAudienceEditRecipients, createStoryTranslationsUiModel.targetAudienceEditRecipients)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabPeople, createStoryTranslationsUiModel.tabPeople)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabPages, createStoryTranslationsUiModel.tabPages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabGroups, createStoryTranslationsUiModel.tabGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishNow, createStoryTranslationsUiModel.publishNow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchPlaceHolder, createStoryTranslationsUiModel.searchPlaceHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviewNowPlaceholder, createStoryTranslationsUiModel.reviewNowPlaceholder)) {
            return false;
        }
        // The last field's comparison is the result itself, since reaching this line means the
        // nineteen fields before it already matched.
        return Intrinsics.areEqual(this.removeSwipeHolder, createStoryTranslationsUiModel.removeSwipeHolder);
    }

    /**
     * The nested calls are evaluated innermost first: the seed nextCaption.hashCode() * 31 is
     * folded by HashCodes.combine with headlinePlaceholder, each result is folded with the next
     * field outward up to reviewNowPlaceholder, and removeSwipeHolder.hashCode() is added at the
     * end. Every field that equals compares feeds in, so equal models give equal hashes.
     */
    @Override
    public final int hashCode() {
        // For a nextCaption whose hashCode is 2 the seed is 2 * 31 = 62; int multiplication and
        // addition wrap around on overflow instead of failing, so large string hashes are harmless
        // here.
        return this.removeSwipeHolder.hashCode() + HashCodes.combine(this.reviewNowPlaceholder, HashCodes.combine(this.searchPlaceHolder, HashCodes.combine(this.publishNow, HashCodes.combine(this.tabGroups, HashCodes.combine(this.tabPages, HashCodes.combine(this.tabPeople, HashCodes.combine(this.targetAudienceEditRecipients, HashCodes.combine(this.targetAudienceOptionSelectedRecipients, HashCodes.combine(this.targetAudienceOptionEveryone, HashCodes.combine(this.targetAudienceExplanation, HashCodes.combine(this.targetAudienceQuestion, HashCodes.combine(this.reviewStepCaption, HashCodes.combine(this.audienceStepRecipients, HashCodes.combine(this.audienceStepCaption, HashCodes.combine(this.writeStepCaption, HashCodes.combine(this.newPostTitle, HashCodes.combine(this.typeContentPlaceholder, HashCodes.combine(this.headlinePlaceholder, this.nextCaption.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Builds one line of name=value pairs separated by commas, in declaration order; values are
     * inserted verbatim, with no quoting or escaping, so commas or parentheses inside a
     * translation make the text ambiguous to parse.
     */
    @Override
    public final String toString() {
        // Starting the builder with the class name and opening parenthesis lets the first field go
        // in without a leading separator.
        StringBuilder sb2 = new StringBuilder("CreateStoryTranslationsUiModel(nextCaption=");
        sb2.append(this.nextCaption);
        sb2.append(", headlinePlaceholder=");
        sb2.append(this.headlinePlaceholder);
        sb2.append(", typeContentPlaceholder=");
        sb2.append(this.typeContentPlaceholder);
        sb2.append(", newPostTitle=");
        sb2.append(this.newPostTitle);
        sb2.append(", writeStepCaption=");
        sb2.append(this.writeStepCaption);
        sb2.append(", audienceStepCaption=");
        sb2.append(this.audienceStepCaption);
        sb2.append(", audienceStepRecipients=");
        sb2.append(this.audienceStepRecipients);
        sb2.append(", reviewStepCaption=");
        sb2.append(this.reviewStepCaption);
        sb2.append(", targetAudienceQuestion=");
        sb2.append(this.targetAudienceQuestion);
        sb2.append(", targetAudienceExplanation=");
        sb2.append(this.targetAudienceExplanation);
        sb2.append(", targetAudienceOptionEveryone=");
        sb2.append(this.targetAudienceOptionEveryone);
        sb2.append(", targetAudienceOptionSelectedRecipients=");
        sb2.append(this.targetAudienceOptionSelectedRecipients);
        sb2.append(", targetAudienceEditRecipients=");
        sb2.append(this.targetAudienceEditRecipients);
        sb2.append(", tabPeople=");
        sb2.append(this.tabPeople);
        sb2.append(", tabPages=");
        sb2.append(this.tabPages);
        sb2.append(", tabGroups=");
        sb2.append(this.tabGroups);
        sb2.append(", publishNow=");
        sb2.append(this.publishNow);
        sb2.append(", searchPlaceHolder=");
        sb2.append(this.searchPlaceHolder);
        sb2.append(", reviewNowPlaceholder=");
        sb2.append(this.reviewNowPlaceholder);
        sb2.append(", removeSwipeHolder=");
        // The last value and the closing parenthesis are handed with the builder to
        // DocumentUrlBuilder.appendAndBuild, and whatever it returns is the result, so the exact
        // ending of the text depends on that helper.
        return DocumentUrlBuilder.appendAndBuild(sb2, this.removeSwipeHolder, ")");
    }
}
