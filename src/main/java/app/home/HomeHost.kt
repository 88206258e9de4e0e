package app.home

/** The home screen as its tab fragments call back to it. */
interface HomeHost {
    /** The channels tab loaded its list once ([initialized] true) or lost it again. */
    fun onChannelsInitialized(initialized: Boolean)
}
