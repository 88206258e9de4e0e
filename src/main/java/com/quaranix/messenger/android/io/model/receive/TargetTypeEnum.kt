/*
 * Pairs each target type with a lower-case string value, such as WIKI_ARTICLE with "wiki-article";
 * the empty companion lets extension functions be declared on the enum.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

@Keep
enum class TargetTypeEnum(val value: String) {
    BLOG_ARTICLE("blog-article"),
    TIMELINE_SHARE("timeline-share"),
    TIMELINE_ITEM("timeline-item"),
    WIKI_ARTICLE("wiki-article"),
    COMMENT("comment"),
    FILE("file"),
    USER("user");

    companion object {}
}
