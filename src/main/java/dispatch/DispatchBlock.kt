package dispatch

/** Combining blocks handed to LiveData.combineWith. */
object DispatchBlock {
    /** Keeps both latest values side by side: the first source's as first, the other's as second. */
    @JvmField
    val combine: (Any?, Any?) -> Pair<Any?, Any?> = { first, second -> Pair(first, second) }
}
