package app.apps.ui

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** Draws the theme's list divider between the rows of the all-apps list. */
class AppItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
