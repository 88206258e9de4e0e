package app.sync

class ChannelIdSender(
    private val owner: ChannelMessagesSync,
    private val channelId: String,
) {
    suspend operator fun invoke() {
        // trySend does not suspend, so when the actor cannot accept the event it is dropped and
        // the sync still runs.
        owner.channelIdActor.trySend(ChannelIdEvent(channelId))
        owner.syncChannelMessages(
            channelId = channelId,
            feedType = owner.messagesSyncerFactory.create(channelId = channelId),
        )
    }
}
