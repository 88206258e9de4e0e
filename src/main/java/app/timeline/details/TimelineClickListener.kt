/*
 * Handles a click on the details screen by clickAction. Action 0 acts as a back press, and any
 * other value refreshes the activity's root item in a coroutine launched on the view model.
 */
package app.timeline.details

import android.view.View
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import kotlinx.coroutines.launch

class TimelineClickListener(private val activity: TimelineDetailsActivity, private val clickAction: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickAction) {
            0 -> activity.onBackPressed()
            else -> activity.rootSection?.item?.let { timelineItem ->
                val model = activity.viewModel
                // When rootSection or its item is null, the click does nothing.
                model.launch { model.refreshItem(timelineItem) }
            }
        }
    }
}
