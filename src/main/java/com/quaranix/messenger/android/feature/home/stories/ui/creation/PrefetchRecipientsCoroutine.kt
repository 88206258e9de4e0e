package com.quaranix.messenger.android.feature.home.stories.ui.creation

import androidx.compose.foundation.lazy.LazyListState

// Jumps back to the first recipient once there are entries to show
private suspend fun prefetchRecipients(documents: List<StoryRecipientItem>, loader: LazyListState) {
  // An empty list skips scrolling, since item 0 would not exist.
  if (documents.isNotEmpty()) {
    loader.scrollToItem(0)
  }
}
