package app.format

import javax.inject.Inject

/**
 * Formats rich content for the home screen, which holds it as an injected field (the container
 * hands it in); the screen reads no member of it.
 */
class ContentFormatter @Inject constructor()
