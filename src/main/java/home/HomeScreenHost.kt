package home

/** The home screen as its tab fragments see it: they may show its bottom bar again. */
interface HomeScreenHost {
    /** Shows the bottom bar, fading it in when [animate] is true, at once when false. */
    fun showBottomBar(animate: Boolean)
}
