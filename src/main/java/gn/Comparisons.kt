package gn

import java.util.Comparator

/**
 * Returns a comparator that compares objects by a sequence of selector functions.
 */
public fun <T> compareBy(vararg selectors: Function1<T, Comparable<*>?>): Comparator<T> {
    // At least one selector is required; an empty call throws IllegalArgumentException.
    require(selectors.size > 0)
    return Comparator<T> { a, b -> compareValuesBy(a, b, selectors) }
}

/**
 * A function to compare [a] and [b] instances in the extracted values using the given [selectors].
 */
private fun <T> compareValuesBy(a: T, b: T, selectors: Array<out Function1<T, Comparable<*>?>>): Int {
    // The first selector that gives a non-zero result decides, so later selectors only break ties.
    for (fn in selectors) {
        val v1 = fn(a)
        val v2 = fn(b)
        val diff = compareValues(v1, v2)
        if (diff != 0) return diff
    }
    return 0
}


public fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    // Two nulls are equal, and null sorts before any non-null value.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = kotlin.comparisons.naturalOrder<T>() as Comparator<T>
