package app.screen

/**
 * The screens that can be told apart, e.g. to know which one is showing.
 */
enum class ScreenType {
    CONTACT_DETAILS
}
