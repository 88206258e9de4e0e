/*
 * Returns the load flow of the provided loader for the id held by sourceHolder, which must be an
 * IdHeaderCallback or the cast throws.
 */
package app.richtext

import app.repository.FeaturedPostsLoader
import kotlinx.coroutines.flow.Flow

internal suspend fun flowFromSource(
    sourceProvider: () -> FeaturedPostsLoader,
    sourceHolder: MarkAsReadHeaderCallback
): Flow<Any?> {
    val loader = sourceProvider()
    val id = (sourceHolder as IdHeaderCallback).id
    return loader.load(id)
}
