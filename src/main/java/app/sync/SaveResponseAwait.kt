package app.sync

internal class SaveResponseAwait(private val repository: UpdateSync) {
    suspend operator fun invoke(): Any {
        // Suspends until the newest result from the repository is available.
        return repository.fetchNewest().await()
    }
}
