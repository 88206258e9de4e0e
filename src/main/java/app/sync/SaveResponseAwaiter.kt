package app.sync

class SaveResponseAwaiter(
    private val coordinator: UpdateSync
) {
    suspend fun await(): Any? {
        val save = coordinator.fetchOldest()
        return save.await()
    }
}
