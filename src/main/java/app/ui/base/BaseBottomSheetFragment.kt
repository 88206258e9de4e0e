package app.ui.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's own bottom sheets: a Material modal bottom sheet whose content the subclass
 * inflates in onCreateView.
 */
open class BaseBottomSheetFragment : BottomSheetDialogFragment()
