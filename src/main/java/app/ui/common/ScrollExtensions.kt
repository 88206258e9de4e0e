package app.ui.common

import android.view.View

/** True while the view can still scroll towards its top, i.e. it is not scrolled to the start. */
fun View.canScrollUp(): Boolean = canScrollVertically(-1)
