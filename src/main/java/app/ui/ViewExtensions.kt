package app.ui

import android.view.View
import androidx.constraintlayout.widget.Group
import app.attachments.ViewUtils

/** View helpers under the names the article screen calls them by. */
object ViewExtensions {
    /** VISIBLE when [visible], else GONE. */
    fun visibilityFor(visible: Boolean): Int = ViewUtils.toVisibility(visible)

    fun setVisible(view: View, visible: Boolean) = ViewUtils.setVisible(view, visible)

    /** Gives every view that the group references the same click listener. */
    fun setOnClickListenerForAll(group: Group, listener: View.OnClickListener) {
        val parent = group.parent as? View ?: return
        group.referencedIds.forEach { id -> parent.findViewById<View>(id)?.setOnClickListener(listener) }
    }
}
