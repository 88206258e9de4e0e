/*
 * Copies feature flags from the features response into boolean prefs, with one key per feature,
 * and then reads the analytics key back for the callback. The writes must come before that read,
 * so the callback gets the value just stored.
 */
package app.sync

import com.quaranix.messenger.android.io.model.receive.FeaturesResponse
import app.prefs.DefaultValues
import app.core2.JsonMapParser

/**
 * Fetches the features endpoint and mirrors the remote flags into local prefs,
 * then passes the stored analytics flag to `callback`. Nothing is saved and the
 * callback is not called when the response is unsuccessful or has no body.
 */
internal suspend fun SyncScope.syncFeatures(callback: (Boolean) -> Unit) {
    val response = api.getFeatures()
    if (!response.isSuccessful) return
    val payload: FeaturesResponse = response.body() ?: return
    val prefs = sharedPrefsStorage.prefsStore
    // DefaultValues is in scope here only to supply defaultBoolean for every pref lookup in this
    // block.
    with(DefaultValues) {
        prefs.getBoolean("coyo_analytics_enabled", defaultBoolean)
            .set(JsonMapParser.asBoolean(payload.getAnalytics()?.getStates()?.analytics))
        prefs.getBoolean("coyo_analytics_license_available", defaultBoolean)
            .set(JsonMapParser.asBoolean(payload.getAnalytics()?.getStates()?.license))
        prefs.getBoolean("engage_voice_messaging_enabled", defaultBoolean)
            .set(JsonMapParser.asBoolean(payload.getVoiceMessaging()?.getAvailable()))
        // Unlike the other keys, this flag is true whenever the permission object is present,
        // whatever it contains, and false only when it is absent.
        prefs.getBoolean("engage_home_pages_permission_enabled", defaultBoolean)
            .set(payload.getEngageHomepagesPermission() != null)
        prefs.getBoolean("engage_delete_messaging_enabled", defaultBoolean)
            .set(JsonMapParser.asBoolean(payload.getDeleteMessage()?.getAvailable()))
        prefs.getBoolean("engage_widget_layout_enabled", defaultBoolean)
            .set(JsonMapParser.asBoolean(payload.getWidgetLayoutView()?.getAvailable()))
        prefs.getBoolean("engage_show_widget_layout_enabled", defaultBoolean)
            .set(JsonMapParser.asBoolean(payload.getShowWidgetLayout()?.getAvailable()))
        prefs.getBoolean("engage_css_styles_enabled", defaultBoolean)
            .set(JsonMapParser.asBoolean(payload.getStylesCSS()?.getAvailable()))
        prefs.getBoolean("engage_stories_enabled", defaultBoolean)
            .set(JsonMapParser.asBoolean(payload.getStoriesApp()?.getAvailable()))
        prefs.getBoolean("engage_advocacy_enabled", defaultBoolean)
            .set(JsonMapParser.asBoolean(payload.getAdvocacy()?.getAvailable()))
        prefs.getBoolean("comment_on_comment_available", defaultBoolean)
            .set(JsonMapParser.asBoolean(payload.getCommentOnComment()?.getAvailable()))
        prefs.getBoolean("key_bookmark", defaultBoolean)
            .set(JsonMapParser.asBoolean(payload.getBookmarks()?.getAvailable()))
        prefs.getBoolean("home_app", defaultBoolean)
            .set(JsonMapParser.asBoolean(payload.getHomeApp()?.getAvailable()))
        prefs.getBoolean("jit_translation", defaultBoolean)
            .set(JsonMapParser.asBoolean(payload.getJitTranslation()?.getAvailable()))
        prefs.getBoolean("blog-article-jit-translation", defaultBoolean)
            .set(JsonMapParser.asBoolean(payload.getBlogArticleJitTranslation()?.getAvailable()))
        prefs.getBoolean("key_usage_available", defaultBoolean).set(JsonMapParser.asBoolean(payload.getUsage()?.getAvailable()))
        prefs.getBoolean("personalized_dashboard", defaultBoolean)
            .set(JsonMapParser.asBoolean(payload.getPersonalizedDashboard()?.getAvailable()))
    }
    // The read uses a literal false as its default rather than defaultBoolean. This only matters
    // if the key has no stored value, which cannot happen after the write above.
    val analyticsEnabled = sharedPrefsStorage.prefsStore.getBoolean("coyo_analytics_enabled", false).get()
    callback(analyticsEnabled)
}
