package app.contactdetails

import app.ui.binding.ContactDetailsActivityBinding
import com.google.android.material.appbar.AppBarLayout
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import kotlin.math.abs

/**
 * Follows the contact header's collapse: once the app bar is fully collapsed the toolbar icons
 * take the action colour (the toolbar then lies on a light background), and white again while the
 * cover shows.
 */
class ContactScrollListener(
    private val binding: ContactDetailsActivityBinding,
    private val activity: ContactDetailsActivity,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val collapsed = appBarLayout.totalScrollRange > 0 && abs(verticalOffset) >= appBarLayout.totalScrollRange
        if (collapsed == activity.isActionColor) return
        activity.isActionColor = collapsed
        val color = if (collapsed) R.color.action_color else R.color.white
        activity.tintIcon(color, activity.homeIcon)
        activity.tintIcon(color, activity.backIcon)
        // Collapsed, the toolbar is white over what scrolled under it; else its dark band keeps the white icons readable.
        binding.toolbar.setBackgroundResource(if (collapsed) R.color.white else R.color.cover_toolbar_scrim)
    }
}
