/*
 * Holds a key and a semaphore of key_count permits; every instance equals every other and hashes
 * alike.
 */
package util.throttle

import kotlinx.coroutines.sync.Semaphore

class ConcurrencyLimitKey(key_count: Int, val key: Int) {

    override fun equals(other: Any?): Boolean {
        return other is ConcurrencyLimitKey
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    val semaphore = Semaphore(key_count)
}
