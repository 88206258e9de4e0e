package app.sync

class ChannelIdSender(
    private val owner: ChatSyncCoordinator,
    private val channelId: String,
) {
    suspend operator fun invoke() {
        // trySend does not suspend, so when the actor cannot accept the event it is dropped and
        // the sync still runs.
        owner.messageActor.trySend(AttachmentTarget(channelId))
        owner.syncChannelMessages(
            channelId = channelId,
            syncer = owner.messagesSyncerFactory.create(channelId = channelId),
        )
    }
}

/** A syncer of all the messages of one channel, from the newest down (see MessageSyncMode.ALL_MESSAGES). */
internal fun MessageRepository.create(channelId: String): MessageSyncBase =
    MessageSyncLoader(messageDao, api, dispatcher, channelId)
