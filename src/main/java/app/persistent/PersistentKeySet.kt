/*
 * Presents the keys of a PersistentHashMap as a read-only set. Size and membership are answered by
 * the map itself, and iteration hands the map and the owner to PersistentKeySetIterator.
 */
package app.persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import n5.UtilModule
import s1.ReadOnlySet

internal class PersistentKeySet<E>(
    private val owner: Any?,
    val mutator: Any?,
    val hashMap: PersistentHashMap<E, *>
) : AbstractSet<E>(), ReadOnlySet<E> {
    override val size: Int
        get() = hashMap.size

    override fun iterator(): Iterator<E> {
        val localOwner = owner
        return PersistentKeySetIterator(hashMap, localOwner)
    }

    /**
     * Membership is a key lookup in the map, so it does not walk the set.
     */
    override fun contains(element: E): Boolean = hashMap.containsKey(element)

    companion object {
        // Wraps PersistentHashMap.EMPTY, so size is 0 and contains is false for any element.
        val EMPTY = PersistentKeySet(
            UtilModule,
            UtilModule,
            PersistentHashMap.EMPTY
        )
    }
}
