package app.chat

/**
 * One row of the new-colleagues list: the profile of a colleague who joined recently. Rows are
 * equal when their profiles are, so the list's diff keeps unchanged rows.
 */
data class ContactProfileItem(@JvmField val user: UserInfo)
