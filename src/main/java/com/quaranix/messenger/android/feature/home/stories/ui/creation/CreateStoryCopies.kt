package com.quaranix.messenger.android.feature.home.stories.ui.creation

import app.chat.RecipientItem

/** Copies the item with the given values; the ones not passed are taken from this item. */
fun StoryRecipientItem.copy(
    checked: Boolean = this.checked,
    comitted: Boolean = this.comitted,
    recipient: RecipientItem = this.recipient
): StoryRecipientItem = StoryRecipientItem(checked, comitted, recipient)

/** Copies the state with the given values; the ones not passed are taken from this state. */
fun CreateStoryState.copy(
    mediaUri: String? = this.mediaUri,
    mediaMimeType: String? = this.mediaMimeType,
    mediaStorageUrl: String? = this.mediaStorageUrl,
    title: String? = this.title,
    content: String? = this.content,
    setHeadlineFocus: Boolean = this.setHeadlineFocus,
    targetAudienceOption: TargetAudienceOption = this.targetAudienceOption,
    targetAudienceTabs: List<*> = this.targetAudienceTabs
): CreateStoryState = CreateStoryState(
    mediaUri, mediaMimeType, mediaStorageUrl, title, content, setHeadlineFocus, targetAudienceOption, targetAudienceTabs
)
