/*
 * Moshi reads targetType strings into TargetTypeEnum by matching each constant's value, and writes
 * the value back.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Keep
class TargetTypeEnumAdapter {
    @FromJson
    fun fromJson(input: String?) = when (input) {
        null -> TargetTypeEnum.BLOG_ARTICLE
        TargetTypeEnum.BLOG_ARTICLE.value -> TargetTypeEnum.BLOG_ARTICLE
        TargetTypeEnum.TIMELINE_ITEM.value -> TargetTypeEnum.TIMELINE_ITEM
        TargetTypeEnum.COMMENT.value -> TargetTypeEnum.COMMENT
        TargetTypeEnum.WIKI_ARTICLE.value -> TargetTypeEnum.WIKI_ARTICLE
        TargetTypeEnum.FILE.value -> TargetTypeEnum.FILE
        TargetTypeEnum.USER.value -> TargetTypeEnum.USER
        else -> throw IllegalArgumentException("Unknown targetType")
    }

    @ToJson
    fun toJson(targetTypeEnum: TargetTypeEnum): String = targetTypeEnum.value
}
