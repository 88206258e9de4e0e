/*
 * Lists the two audience choices for a story: everyone, or selected recipients.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

public enum TargetAudienceOption {
    EVERYONE,
    SELECTED_RECIPIENTS
}
