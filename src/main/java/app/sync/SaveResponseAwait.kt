/*
 * Turns fetchNewest into a suspend call that returns its awaited response.
 */
package app.sync

internal class SaveResponseAwait(private val repository: UpdateSync) : suspend () -> retrofit2.Response<*> {
    override suspend operator fun invoke(): retrofit2.Response<*> {
        return repository.fetchNewest().await()
    }
}
