package dd

/**
 * How a message bubble joins its neighbour on one side: [AuthorAndStatus] when the neighbour is
 * from someone else (the bubble starts or ends a run and shows author and status), [Status] when
 * only the status differs, [None] when the two belong to one run.
 */
enum class BubbleEdge { AuthorAndStatus, Status, None }
