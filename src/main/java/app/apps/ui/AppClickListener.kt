package app.apps.ui

/**
 * What the apps list hands its row clicks back to: the adapter and its rows hold the screen under
 * this type, and the row's click listener casts it back to the screen that lists the apps.
 */
interface AppClickListener
