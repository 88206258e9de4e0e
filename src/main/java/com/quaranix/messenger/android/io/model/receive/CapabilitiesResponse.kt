package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class CapabilitiesResponse(
    public val preview: List<Map<String, List<Map<String, String>>>> = emptyList()) {
  /**
   * Takes [preview] and collects the non-blank details of every column, keyed by the column name.
   * For example
   *
   * ```
   * "preview": [
   *      {
   *           "leftColumn": [
   *              {"name": "title", "details": "Title"},
   *              {"name": "sub_title", "details": "SubTitle"}
   *           ]
   *      }
   * ]
   * ```
   * This should point to the Map like:
   * ```
   * {"leftColumn", ["Title", "SubTitle"]}
   * ```
   * @return A Map containing each column name and its non-blank details
   */
  public fun toPreviewCapabilityMap(): Map<String, List<String>> = preview.map { generalMap ->
    generalMap
        .map { (name, column) ->
          name to column.map { preview -> preview["details"].orEmpty() }
              .filter { text -> text.isNotBlank() }
        }
  }.flatten().toMap()
}
