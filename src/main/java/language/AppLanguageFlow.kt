package language

import javax.inject.Inject

/**
 * The app's language as the screens that follow it see it (the home screen, the post editor).
 * They hold it as an injected field; none of them reads a member of it.
 */
class AppLanguageFlow @Inject constructor()
