package app.home.news

import app.apps.ui.AppKeyName

/** Told which app's tab the feeds pager opens (the contact screen shows its save item on the profile tab). */
fun interface AppSelectedListener {
    fun onAppSelected(appKeyName: AppKeyName)
}
