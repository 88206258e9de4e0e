package app.sync

class SaveResponseAwaiter(
    private val coordinator: UpdateSync
) : suspend () -> retrofit2.Response<*> {
    suspend fun await(): Any? {
        val save = coordinator.fetchOldest()
        return save.await()
    }

    /** The oldest page, as the first fetch of UpdateSync.produceUpdates. */
    override suspend fun invoke(): retrofit2.Response<*> = coordinator.fetchOldest().await()
}
