package home

/** The home screen as its tab fragments see it: they may hide or show its bottom bar. */
interface HomeScreenHost {
    fun showBottomBar(visible: Boolean)
}
