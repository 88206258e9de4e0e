package app.chat

/**
 * The item whose likes are listed: its id and its target type name, as the likes API and the
 * like table take them.
 */
data class LikeTarget(val id: String, val type: String)
