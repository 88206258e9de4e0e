package app.chat

/**
 * The type of a homepage or page widget, by the key the server gives it. The ordinals are the
 * widget list's view types and pick the stored settings' adapter, so the order stays; a key that
 * no type has is UNSUPPORTED.
 */
enum class ContentType(val key: String) {
    TEASER("teaser"),
    LATEST_BLOG_ARTICLES("blog"),
    BLOG_ARTICLE("blogarticle"),
    WIKI_ARTICLE("wikiarticle"),
    LATEST_WIKI_ARTICLES("wiki"),
    TEXT("text"),
    HEADLINE("headline"),
    BOOKMARKING("bookmarking"),
    IMAGE("image"),
    VIDEO("video"),
    DIVIDER("divider"),
    CALLOUT("callout"),
    LATEST_FILES("latestfiles"),
    BUTTON("button"),
    USER_PROFILE("userprofile"),
    DOWNLOADS("downloads"),
    SINGLE_FILE("singlefile"),
    MEDIA("media"),
    RTE("rte"),
    RECOMMENDED_BLOG_ARTICLES("suggestedblogarticles"),
    POLL("poll"),
    PLUGIN("plugin"),
    CODE("code"),
    IFRAME("iframe"),
    UNSUPPORTED("unsupported")
}
