package dd;

/**
 * What a message bubble shows at one edge of a run of messages from the same author:
 * the author and the status, only the status, or neither. Ordinals 0 and 1 show the info text.
 */
public enum BubbleEdge {
    AuthorAndStatus,
    Status,
    None
}
