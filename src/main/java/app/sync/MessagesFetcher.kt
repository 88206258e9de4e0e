package app.sync

/** Fetches one page of up to 200 messages. */
internal suspend fun MessageSyncBase.fetchPage(
    timeline: TimelineHolder,
    from: Long?,
    to: Long?,
) = api.getMessages(
    ID,
    null,
    200,
    timeline.id,
    null,
    from,
    to,
)
