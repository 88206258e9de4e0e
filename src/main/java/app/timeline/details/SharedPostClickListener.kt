package app.timeline.details

import android.view.View
import app.chat.TimelineItem
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import kotlinx.coroutines.launch

/**
 * The shared post's translate button on the details screen (the fragment passes [kind] 0): it
 * shows the item's translation or its original again, as the timeline's translate buttons do.
 */
class SharedPostClickListener(
    private val fragment: SharedContentFragment,
    val kind: Int,
    private val item: TimelineItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        val model = (fragment.activity as? TimelineDetailsActivity)?.viewModel ?: return
        val id = item.id ?: return
        model.launch { model.timelineInteractor.refreshItemData(id) }
    }
}
