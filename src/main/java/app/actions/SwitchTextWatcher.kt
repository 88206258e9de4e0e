/*
 * Reacts to edits in a text field in one of two ways, chosen by postType. With 1, each change
 * turns the activity's post menu item on or off. With 0, each finished edit restarts a search in
 * the activity's view model. Any other value does nothing.
 */
package app.actions

import android.text.Editable
import app.attachments.TextWatcherAdapter
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity
import kotlinx.coroutines.launch
import java.util.Locale

class SwitchTextWatcher(
    private val activity: CreateTimelineItemActivity,
    private val postType: Int
) : TextWatcherAdapter() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when(postType) {
            1 -> {
                // The item is enabled only when the text is non-blank and activity.postEnabled is
                // false; for example "  " gives false because isBlank is true for it.
                val shouldPostButtonBeEnabled = s != null && !s.isBlank() && !activity.postEnabled

                activity.postMenuItem?.isEnabled = shouldPostButtonBeEnabled
            }
            else -> return
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when(postType) {
            0 -> {
                s?.let {
                    // The query is lowercased with a fixed Locale.US, so the result does not
                    // depend on the device's language setting.
                    val query = s.toString().lowercase(Locale.US)
                    with(activity.viewModel) {
                        // Cancelling the previous job before launching a new one means an earlier
                        // search is cancelled once a newer query arrives, so typing "a" then "ab"
                        // leaves only the "ab" search pending.
                        pendingJob?.cancel()
                        pendingJob = launch {
                            search(query)
                        }
                    }
                }
            }
            else -> return
        }
    }
}
