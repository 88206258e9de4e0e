package dd

/** The side of the chat a message bubble sits on: left for others, right for the current user. */
enum class Alignment { LEFT, RIGHT }
