package app.contactdetails

/**
 * Whether the signed-in user follows the contact shown; ME when the contact is the user, who can't
 * follow themselves.
 */
enum class FollowState {
    FOLLOWING,
    NOT_FOLLOWING,
    ME,
}
