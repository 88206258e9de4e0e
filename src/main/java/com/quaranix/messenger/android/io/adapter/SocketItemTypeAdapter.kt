/*
 * Moshi reads item-type strings into StoryType through its registry and writes them back as fixed
 * strings.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.event.StoryType

@Keep
class SocketItemTypeAdapter {
    @FromJson
    fun fromJson(json: String): StoryType? = try {
        // Strings the registry rejects with IllegalArgumentException read as null.
        StoryType.registry.map.fromValue(json) as StoryType
    } catch (e: IllegalArgumentException) {
        null
    }

    @ToJson
    fun toJson(itemType: StoryType?) = when (itemType) {
        // STORY_POST is the only value this method writes, as story-post; null stays null.
        StoryType.STORY_POST -> "story-post"
        null -> null
    }
}
