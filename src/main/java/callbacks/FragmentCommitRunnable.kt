package callbacks

import app.base.BaseScreenFragment
import com.quaranix.messenger.android.feature.home.HomeActivity

/**
 * Runs after a home tab transaction is applied; kind selects the transaction.
 * 17: a tab switch (activity, shown fragment, previous fragment): the shown fragment becomes the
 * active one and sets up its app bar, the previous one drops its running work.
 * 18: a tab fragment was added (active tag, its own tag, fragment): only the fragment added as the
 * visible one sets up its app bar.
 */
class FragmentCommitRunnable(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            17 -> {
                val activity = first as HomeActivity
                val shown = second as BaseScreenFragment
                val previous = third as BaseScreenFragment
                activity.activeFragment = shown
                previous.resetScope()
                shown.hideAppBarContent()
                activity.updateToolbarVisibility()
            }
            else -> {
                val fragment = third as BaseScreenFragment
                if (first as String? == second as String) {
                    fragment.hideAppBarContent()
                }
            }
        }
    }
}
