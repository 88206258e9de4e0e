/*
 * Shows a bottom sheet of actions for a timeline item and wires each visible action to a
 * TimelineItemActionClickListener that holds this sheet and a numeric index. Callers set the item,
 * callback and option flags through showWithOptions, and onCreateDialog reads those flags when it
 * builds the view. The fields must therefore be set before the dialog is created.
 */
package timeline

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.binding.BottomSheetTimelineItemBinding
import app.util.kotlin.MoreOption
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TimelineBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetTimelineItemBinding
    lateinit var moreOptionItem: MoreOption
    lateinit var callback: TimelineItemActionCallback

    /**
     * These flags default to false, so a sheet shown through plain show() offers only the first
     * action.
     */
    private var showShareOption = false
    private var showEditOption = false
    private var showDeleteOption = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A sheet the fragment manager recreates (after a rotation or a restore) was never handed
        // its callback and item, so it closes rather than offer actions it can't carry out.
        if (!::callback.isInitialized) dismissAllowingStateLoss()
        binding = BottomSheetTimelineItemBinding.inflate(layoutInflater, null, false).also {
            dialog.setContentView(it.root)
            // Each index is tied to its option flag, not to the view's position: first is 0,
            // fourth (edit) is 1, second (delete) is 2, third (share) is 3.
            it.sheetActionsFirst.setOnClickListener(
                    TimelineItemActionClickListener(this, 0))
            if (showEditOption) {
                it.sheetActionsFourth.setOnClickListener(
                        TimelineItemActionClickListener(this, 1))
            } else {
                // Hidden actions get no listener as well as GONE, so they can't fire an index.
                it.sheetActionsFourth.visibility = View.GONE
            }
            if (showDeleteOption) {
                it.sheetActionsSecond.setOnClickListener(
                        TimelineItemActionClickListener(this, 2))
            } else {
                it.sheetActionsSecond.visibility = View.GONE
            }
            if (showShareOption) {
                it.sheetActionsThird.setOnClickListener(
                        TimelineItemActionClickListener(this, 3))
            } else {
                it.sheetActionsThird.visibility = View.GONE
            }
        }
        return dialog
    }

    /**
     * Every value is stored before super.show because onCreateDialog reads the fields once, later
     * in the fragment's lifecycle. For example, showMenu with showReportOption true sets only the
     * edit flag, so the first and fourth actions appear.
     */
    fun showWithOptions(fragmentManager: FragmentManager,
                        moreOptionItem: MoreOption,
                        showShareOption: Boolean = false,
                        showEditOption:Boolean = false,
                        showDeleteOption: Boolean = false,
                        callback: TimelineItemActionCallback){
        this.callback = callback
        this.moreOptionItem = moreOptionItem
        this.showShareOption = showShareOption
        this.showEditOption = showEditOption
        this.showDeleteOption = showDeleteOption
        super.show(fragmentManager, "TimelineBottomSheet")
    }

    /**
     * The story header's menu: the first action, and the fourth (report) one when it is allowed.
     */
    fun showMenu(fragmentManager: FragmentManager, moreOptionItem: MoreOption, showReportOption: Boolean,
                 callback: TimelineItemActionCallback) =
        showWithOptions(fragmentManager, moreOptionItem, showEditOption = showReportOption, callback = callback)
}
