/*
 * Bottom-sheet callback shared by three screens, chosen by variant: 0 for FileDetailsActivity, 1
 * for BlogArticleDetailsFragment, and any other value for TimelineDetailsActivity. When the sheet
 * enters state 1, it hides the keyboard of the comments input box and posts a collapse runnable
 * that runs 200 ms later. The type of the binding argument depends on variant: a nullable
 * FragmentCommentsBinding, a BlogArticleDetailsBinding, or a CommentsFragment. Passing a type that
 * does not match the variant fails with a ClassCastException.
 */
package app.details

import android.view.View
import app.attachments.hideKeyboard
import app.common.isActive
import app.home.news.BlogArticleDetailsFragment
import app.home.news.BottomSheetCollapseRunnable
import app.timeline.details.CollapseBottomSheetRunnable as TimelineDetailsCollapseBottomSheetRunnable
import app.ui.binding.BlogArticleDetailsBinding
import app.ui.binding.FragmentCommentsBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetStateHandler(private val rec: Any, private val variant: Int, private val binding: Any?) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onStateChanged(bottomSheet: View, state: Int) {
        when (variant) {
            0 -> {
                // State 1 is BottomSheetBehavior.STATE_DRAGGING, so this runs whenever the user
                // starts dragging the sheet, and every other state is ignored.
                if (state == 1) {
                    // Nothing is hidden or posted unless isActive() reports the activity as
                    // active.
                    if ((rec as FileDetailsActivity).isActive()) {
                        val binding = binding as FragmentCommentsBinding?
                        binding?.inputBox?.hideKeyboard()
                        // The collapse is posted on the input box with a 200 ms delay, after the
                        // keyboard has been asked to hide. With a null binding, both calls are
                        // skipped.
                        binding?.inputBox?.postDelayed(
                            CollapseBottomSheetRunnable(rec, 0),
                            200L
                        )
                    }
                }
            }
            1 -> {
                if (state == 1) {
                    // For the fragment, the active check uses the host activity. The input box
                    // belongs to the child CommentsFragment, which is looked up by id again for
                    // each call.
                    if ((rec as BlogArticleDetailsFragment).requireActivity().isActive()) {
                        (rec.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment)
                            .binding.inputBox.hideKeyboard()
                        (rec.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).binding.inputBox.postDelayed(
                            BottomSheetCollapseRunnable(binding as BlogArticleDetailsBinding, 0),
                            200L
                        )
                    }
                }
            }
            else -> {
                if (state == 1) {
                    if ((rec as TimelineDetailsActivity).isActive()) {
                        // In this variant the binding argument holds the CommentsFragment itself,
                        // and the fragment's own binding owns the input box.
                        val binding = binding as CommentsFragment
                        binding.binding.inputBox.hideKeyboard()
                        binding.binding.inputBox.postDelayed(
                            TimelineDetailsCollapseBottomSheetRunnable(rec, 0),
                            200L
                        )
                    }
                }
            }
        }
    }
}
