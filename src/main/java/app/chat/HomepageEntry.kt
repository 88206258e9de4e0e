package app.chat

/** A landing page of the mobile app as the homepage table holds it. */
data class HomepageEntry(
    @JvmField val id: String?,
    @JvmField val name: String?,
    @JvmField val slug: String?,
    @JvmField val typeName: String?,
    @JvmField val visibility: String?,
    @JvmField val displayName: String?
)
