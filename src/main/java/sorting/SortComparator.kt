package sorting

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse

/**
 * Orders a post's previews by their position: kind 7 compares video previews, kind 8 link
 * previews. A preview without a position comes first.
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int = compareValues(position(a), position(b))

    private fun position(item: Any?): Int? = when (kind) {
        7 -> (item as VideoPreviewResponse?)?.position
        8 -> (item as LinkPreviewResponse?)?.position
        else -> throw IllegalArgumentException("No comparison for kind $kind")
    }
}
