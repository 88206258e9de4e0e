package app.chat;

/**
 * The type of a layout widget, parsed from its key ("teaser", "blog", ...). WidgetAdapter uses the
 * ordinal as the view type, so the order of the constants is the order of its cases; UNSUPPORTED
 * marks a key that has no holder and is left out of the list.
 */
public enum ContentType {
    TEASER,
    BLOG,
    BLOG_ARTICLE,
    WIKI_ARTICLE,
    WIKI,
    TEXT,
    HEADLINE,
    BOOKMARKING,
    IMAGE,
    VIDEO,
    DIVIDER,
    CALLOUT,
    LATEST_FILES,
    BUTTON,
    USER_PROFILE,
    DOWNLOADS,
    SINGLE_FILE,
    MEDIA,
    RTE,
    SUGGESTED_BLOG_ARTICLES,
    POLL,
    PLUGIN,
    CODE,
    IFRAME,
    UNSUPPORTED
}
