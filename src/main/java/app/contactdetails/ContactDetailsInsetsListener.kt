/*
 * Places the contact details toolbar below the status bar using the window insets, then consumes
 * those insets so views further down do not apply them again.
 */
package app.contactdetails

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import app.core2.JsonMapParser
import app.ui.binding.ContactDetailsActivityBinding
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import compat.WindowInsetsHelper

class ContactDetailsInsetsListener(private val binding: ContactDetailsActivityBinding, private val activity: ContactDetailsActivity) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // Stored on the activity so the title margin and the toolbar margin below use the same
        // value.
        activity.topInset = insets.systemWindowInsetTop
        // The expanded title moves up by the inset, so its distance from the screen top stays the
        // same whatever the status bar height.
        binding.collapsingToolbar.setExpandedTitleMarginTop(JsonMapParser.dpToPx(189) - activity.topInset)
        val layoutParams = binding.toolbar.layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = activity.topInset
        binding.toolbar.layoutParams = marginLayoutParams
        // Before Android Q the insets are zeroed with replaceSystemWindowInsets; from Q on, the
        // helper is used instead.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            insets.replaceSystemWindowInsets(0, 0, 0, 0)
        } else {
            WindowInsetsHelper.clearSystemWindowInsets(insets)
        }
    }
}
