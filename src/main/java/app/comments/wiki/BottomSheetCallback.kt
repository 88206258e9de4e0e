/*
 * Reacts to bottom sheet state changes in one of three ways chosen by caseId, with fragment cast
 * to the type that case expects. Case 0 treats it as a wiki detail screen and opens the comment
 * keyboard once the sheet starts dragging. The other cases close a dialog or dialog fragment once
 * the sheet is hidden. Slide offsets are ignored.
 */
package app.comments.wiki

import android.view.View
import app.attachments.ViewUtils
import app.ui.ActivityUtils
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetCallback(private val fragment: Any, private val caseId: Int) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (caseId) {
            // Case 0 needs fragment to be a WikiDetailFragment whose comments child exists under
            // R.id.commentsFragment, or a cast throws; nothing happens once its activity is no
            // longer active.
            0 -> {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    val wikiFragment = fragment as WikiDetailFragment
                    with (wikiFragment) {
                        if (ActivityUtils.isActive(activity)) {
                            with(childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment) {
                                binding.inputBox.let { view ->
                                    ViewUtils.showKeyboard(view)
                                    view.postDelayed(DelayedAction(wikiFragment, 2), 200)
                                }
                            }
                        }
                    }
                }
            }
            // Case 1 cancels a BottomSheetDialog, while any other caseId dismisses a
            // BottomSheetDialogFragment; a mismatched fragment type throws on the cast.
            1 -> if (newState == BottomSheetBehavior.STATE_HIDDEN) (fragment as BottomSheetDialog).cancel()
            else -> {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    (fragment as BottomSheetDialogFragment).dismiss()
                }
            }
        }
    }
}
