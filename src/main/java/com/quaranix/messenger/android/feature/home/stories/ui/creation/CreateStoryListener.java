/*
 * Declares CreateStoryListener as an interface with no members.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

public interface CreateStoryListener {
}
