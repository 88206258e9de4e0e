package app.contactdetails

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity

/**
 * Sets each label the contact details screen observes as the title of its menu item (kind 0 the
 * save item, kind 1 the report item), drawn in [colorRes].
 */
class MenuItemCallback(
    private val item: MenuItem,
    private val activity: ContactDetailsActivity,
    @ColorRes private val colorRes: Int,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(label: Any?) {
        val title = SpannableString(label?.toString().orEmpty())
        title.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(activity, colorRes)),
            0,
            title.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        item.title = title
    }
}
