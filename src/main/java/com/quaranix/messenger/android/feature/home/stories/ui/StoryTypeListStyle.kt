/*
 * Names the list styles a story can use, each paired with a text slug.
 */
package com.quaranix.messenger.android.feature.home.stories.ui

import androidx.annotation.Keep

@Keep
enum class StoryTypeListStyle(private val slug: String) {
  ORDERED("ordered"),
  UNORDERED("unordered"),
  NOT_SUPPORTED("not_supported");

  companion object
}
