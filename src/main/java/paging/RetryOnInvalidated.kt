package paging

import androidx.paging.DataSource

/**
 * The invalidation callback a paged data source adds for its retry action. Two callbacks over the
 * same action are equal, so the factory that replaces the source can remove the one it added.
 */
class RetryOnInvalidated(private val action: () -> Any?) : DataSource.InvalidatedCallback {
    override fun onInvalidated() {
        action()
    }

    override fun equals(other: Any?): Boolean = other is RetryOnInvalidated && other.action == action

    override fun hashCode(): Int = action.hashCode()
}
