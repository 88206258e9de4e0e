/*
 * A name paired with optional ArticleParams, plus a shared all-null instance.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleTarget(
    val name: String?,
    val params: ArticleParams?,
) {
    /**
     * Data-class equality makes EMPTY equal to any ArticleTarget(null, null), including one
     * decoded from {}.
     */
    companion object {
        val EMPTY =
            ArticleTarget(
                null,
                null,
            )
    }
}
