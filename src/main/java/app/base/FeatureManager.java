/*
 * Answers feature-availability questions for the current session by reading from one SessionStore
 * on every call. It looks at the store's global permission set, its backend version (major, minor,
 * patch), boolean flags in its prefsStore, and its domain matched against the static host-pattern
 * lists. Nothing is cached, so each answer follows whatever the store holds at call time. Several
 * checks combine these sources. Most accessors in the lower half delegate to the core checks above
 * them, so changing a core check changes every alias that calls it.
 */
package app.base;

import com.quaranix.messenger.android.io.model.receive.BackendVersion;

import app.json.SessionStore;
import app.prefs.MigrationUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class FeatureManager {
    public final SessionStore sessionStore;

    public FeatureManager(SessionStore sessionStore) {
        // A null store is rejected here by throwing, so every method can dereference sessionStore
        // without its own check.
        Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
        this.sessionStore = sessionStore;
    }

    public final boolean isBackend20OrLater() {
        BackendVersion version = sessionStore.getBackendVersion();
        // A missing version counts as unsupported; 20.0.0 is the lowest version that gives true.
        return version != null && version.getMajor() >= 20;
    }

    public final boolean canAccessColleagueList() {
        // Needs the list permission and everything supportsNotificationsPermission needs, which
        // includes ACCESS_NOTIFICATIONS and a backend of 28.1 or later; with the list permission
        // alone the result is false.
        return sessionStore.getGlobalPermissions().contains("ACCESS_COLLEAGUE_LIST") && supportsNotificationsPermission();
    }

    public final boolean canAccessPagesAndNews() {
        boolean supported;
        boolean minor;

        supported = false;

        // First gate, held in minor. Major 14 needs 14.5.1 or later (14.5.0 fails, 14.6.0 passes),
        // major 16 needs 16.0.1 or later (16.0.0 fails, 16.1.0 passes), and any other major needs
        // to be 17 or higher. Majors 15 and below 14 fail, as does a null version.
        BackendVersion version = sessionStore.getBackendVersion();
        if (version != null) {
            int major = version.getMajor();
            if (major == 14) {
                minor = version.getMinor() >= 5 && version.getPatch() >= 1
                        || version.getMinor() >= 6;
            } else if (major == 16) {
                minor = version.getMinor() >= 0 && version.getPatch() >= 1
                        || version.getMinor() >= 1;
            } else {
                minor = 17 <= major && major <= Integer.MAX_VALUE;
            }
        } else {
            minor = false;
        }

        if (minor) {
            // Second gate, read from a fresh getBackendVersion call: 14.11 or later on major 14,
            // 18.4 or later on major 18, or major 19 and above. It decides how many permissions
            // are required, not whether the feature is possible.
            BackendVersion version2 = sessionStore.getBackendVersion();
            if (version2 != null) {
                int major2 = version2.getMajor();
                if (major2 == 14) {
                    supported = version2.getMinor() >= 11;
                } else if (major2 == 18) {
                    supported = version2.getMinor() >= 4;
                } else {
                    supported = 19 <= major2 && major2 <= Integer.MAX_VALUE;
                }
            }

            // Example: 17.2.0 passes the first gate but not this one, so ACCESS_PAGES alone is
            // enough; 19.0.0 passes both, so ACCESS_NEWS is required too. If the second read
            // returns null, supported stays false and only ACCESS_PAGES is checked.
            if (supported) {
                return sessionStore.getGlobalPermissions().contains("ACCESS_PAGES") && sessionStore.getGlobalPermissions().contains("ACCESS_NEWS");
            } else {
                return sessionStore.getGlobalPermissions().contains("ACCESS_PAGES");
            }
        }
        return false;
    }

    public final boolean supportsNotificationsPermission() {
        // The permission is tested before the version, and a missing version gives false. Example:
        // 28.0 gives false, while 28.1 and any 29.x give true.
        if (!sessionStore.getGlobalPermissions().contains("ACCESS_NOTIFICATIONS")) {
            return false;
        }
        BackendVersion version = sessionStore.getBackendVersion();
        return version != null && (version.getMajor() >= 29 || version.getMajor() == 28 && version.getMinor() >= 1);
    }

    public final boolean canUsePersonalTimeline() {
        return sessionStore.getGlobalPermissions().contains("ACCESS_PERSONAL_TIMELINE") && sessionStore.getGlobalPermissions().contains("ENGAGE_TIMELINE_ENABLED");
    }

    public final boolean isStoriesEnabled() {
        // MigrationUtils.read receives the prefs store, the key, Boolean.FALSE and a descriptive
        // string; its result is cast to Boolean and unboxed.
        return (Boolean) MigrationUtils.read(sessionStore.prefsStore, "engage_stories_enabled", Boolean.FALSE, "prefs.getBoolean(KEY_ENG\u2026IES_ENABLED, false).get()");
    }

    public final boolean isPersonalizedDashboardEnabled() {
        Boolean v = (Boolean) MigrationUtils.read(sessionStore.prefsStore, "personalized_dashboard", Boolean.FALSE, "prefs.getBoolean(KEY_PER\u2026D_DASHBOARD, false).get()");
        // When the stored flag is on, the domain is never consulted. Otherwise the feature is on
        // only if the whole domain matches a staging pattern, because Regex.matches needs a full
        // match: handset.preview.example matches, x.handset.preview.example does not.
        if (!v) {
            List sh = stagingHostPatterns;
            boolean any = false;

            for (Object pattern : sh) {
                if (((Regex) pattern).matches(sessionStore.getDomain())) {
                    any = true;
                    break;
                }
            }

            if (!any) return false;
        }
        return true;
    }

    public final boolean isTestHost() {
        // Tests the domain against allHostPatterns, which holds the main host followed by the base
        // hosts; the first full match ends the loop.
        List list = allHostPatterns;
        boolean isContain = false;

        for (Object pattern : list) {
            if (((Regex) pattern).matches(sessionStore.getDomain())) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }

    public final boolean isBookmarkEnabled() {
        return (Boolean) MigrationUtils.read(sessionStore.prefsStore, "key_bookmark", Boolean.FALSE, "prefs.getBoolean(KEY_BOOKMARK, false).get()");
    }

    public final boolean canAccessWorkspaces() {
        // Once ACCESS_WORKSPACES is present there are three cases: stories off gives true, stories
        // on with home_app on gives true, and stories on with home_app off gives false. The local
        // isStories ends up meaning that last, blocking combination.
        if (sessionStore.getGlobalPermissions().contains("ACCESS_WORKSPACES")) {
            boolean isStories = isStoriesEnabled();
            if (isStories) {
                Boolean v = (Boolean) MigrationUtils.read(sessionStore.prefsStore, "home_app", Boolean.FALSE, "prefs.getBoolean(KEY_HOME_APP, false).get()");
                isStories = !v;
            } else {
                isStories = false;
            }
            return !isStories;
        }
        return false;
    }

    public final boolean hasEventsAccess() {
        return sessionStore.getGlobalPermissions().contains("ACCESS_EVENTS");
    }

    public final boolean isBlogArticleJitTranslationEnabled() {
        return (Boolean) MigrationUtils.read(sessionStore.prefsStore, "blog-article-jit-translation", Boolean.FALSE, "prefs.getBoolean(KEY_BLO\u2026TRANSLATION, false).get()");
    }

    public final boolean isJitTranslationEnabled() {
        return (Boolean) MigrationUtils.read(sessionStore.prefsStore, "jit_translation", Boolean.FALSE, "prefs.getBoolean(KEY_JIT_TRANSLATION, false).get()");
    }

    public final boolean canAccessPages() {
        // Same rule as canAccessWorkspaces, keyed on ACCESS_PAGES. Both read home_app through
        // MigrationUtils.read, while getHomeAppEnabled reads the same key straight from
        // prefsStore.
        if (sessionStore.getGlobalPermissions().contains("ACCESS_PAGES")) {
            boolean isStories = isStoriesEnabled();
            if (isStories) {
                Boolean v = (Boolean) MigrationUtils.read(sessionStore.prefsStore, "home_app", Boolean.FALSE, "prefs.getBoolean(KEY_HOME_APP, false).get()");
                isStories = !v;
            } else {
                isStories = false;
            }
            return !isStories;
        }
        return false;
    }

    public final boolean isStorageFlagSet() {
        boolean v = sessionStore.isAnalyticsLicenseAvailable();
        return v;
    }

    public final boolean canCreateTimelineItem() {
        return sessionStore.getGlobalPermissions().contains("CREATE_TIMELINE_ITEM");
    }

    public final boolean isUsageAllowed() {
        Boolean v = (Boolean) MigrationUtils.read(sessionStore.prefsStore, "key_usage_available", Boolean.FALSE, "prefs.getBoolean(KEY_MIX\u2026AGE_ALLOWED, false).get()");
        return v;
    }

    /** Analytics events are sent only while usage tracking is allowed. */
    public final boolean isTrackingEnabled() {
        return isUsageAllowed();
    }

    public final boolean canPublishStories() {
        // Both the publish and the write permission are required before the stories flag is read;
        // if either is missing, the flag is not consulted.
        boolean isContain = sessionStore.getGlobalPermissions().contains("STORIES_PUBLISH") && sessionStore.getGlobalPermissions().contains("STORIES_WRITE");

        if (isContain) {
            return isStoriesEnabled();
        }
        return false;
    }

    public final boolean isTimelineButtonAtEnd() {
        // TRUE is passed here where the other flag reads pass FALSE.
        return (Boolean) MigrationUtils.read(sessionStore.prefsStore, "timeline_button_at_en", Boolean.TRUE, "prefs.getBoolean(KEY_TIM\u2026UTTON_AT_END, true).get()");
    }

    public final boolean canAccessLandingPages() {
        // The stored flag is checked first; only when it is on must both ACCESS_LANDING_PAGES and
        // ENGAGE_HOMEPAGES_ENABLED be present.
        Boolean v = (Boolean) MigrationUtils.read(sessionStore.prefsStore, "engage_home_pages_permission_enabled", Boolean.FALSE, "prefs.getBoolean(KEY_ENG\u2026ION_ENABLED, false).get()");
        boolean s = v;
        if (s) {
            s = sessionStore.getGlobalPermissions().contains("ACCESS_LANDING_PAGES") && sessionStore.getGlobalPermissions().contains("ENGAGE_HOMEPAGES_ENABLED");
        }
        return s;
    }

    public final boolean isBackendVersionSupported() {
        BackendVersion version = sessionStore.getBackendVersion();
        boolean result = false;

        // Accepted versions are 18.9 and later within major 18, 20.3.4 and later within major 20
        // (20.3.3 fails, 20.4.0 passes), and major 21 and above. Every other major, including 19,
        // and a null version give false.
        if (version != null) {
            int v = version.getMajor();
            if (v == 18) {
                result = version.getMinor() >= 9;
            } else if (v == 20) {
                boolean z = version.getMinor() == 3 && version.getPatch() >= 4 || version.getMinor() >= 4;
                result = z;
            } else if (21 <= v && v <= Integer.MAX_VALUE) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    public final boolean canAccessColleagueListOnTestHost() {
        // Unlike canAccessColleagueList, the second condition is the host match from isTestHost
        // rather than the notifications check.
        return sessionStore.getGlobalPermissions().contains("ACCESS_COLLEAGUE_LIST") && isTestHost();
    }

    static {
        // Builds the host lists once, at class load. Each pattern must match a whole domain; the
        // two entries that start with .* accept any prefix before their suffix.
        List baseHosts = CollectionsKt.listOf(new Regex[]{new Regex(".*\\.tenants\\.example"),
                new Regex("alpha\\.preview\\.example"),
                new Regex("device-checks\\.preview\\.example"),
                new Regex("handset\\.preview\\.example"),
                new Regex("upcoming\\.preview\\.example"),
                new Regex("upcoming-feed.preview\\.example"),
                new Regex("large\\.preview\\.example"),
                new Regex(".*\\.sandbox\\.example")});
        List l = CollectionsKt.listOf(new Regex[]{
                new Regex("portal-one.customer-a.example"),
                new Regex("portal-two.customer-b\\.example"),
                new Regex("host1\\.platform\\.example"),
                new Regex("apptrial\\.hosted\\.example")});
        testHostPatterns = l;
        // The main host is placed first and the base hosts are appended after it; toList then
        // gives allHostPatterns its own list, separate from this working list.
        List list = CollectionsKt.mutableListOf(new Regex[]{new Regex("main\\.platform\\.example")});
        list.addAll(baseHosts);
        allHostPatterns = CollectionsKt.toList(list);
        stagingHostPatterns = CollectionsKt.listOf(new Regex[]{
                new Regex("handset\\.preview\\.example"),
                new Regex("review\\.preview\\.example")});

    }

    /**
     * These hold kotlin.text.Regex elements and are assigned in the static block above; because
     * the List type is raw, readers cast each element back to Regex.
     */
    public static final List allHostPatterns;
    public static final List stagingHostPatterns;
    public static final List testHostPatterns;

    // The names the callers ask by.

    /** The session store the flags are read from. */
    public final SessionStore getPrefs() {
        return sessionStore;
    }

    /** Whether voice messages can be recorded in chats; the features sync stores the flag. */
    public final boolean getEngageVoiceMessaging() {
        Boolean v = (Boolean) MigrationUtils.read(sessionStore.prefsStore, "engage_voice_messaging_enabled", Boolean.FALSE, "prefs.getBoolean(KEY_ENGAGE_VOICE_MESSAGING_ENABLED, false).get()");
        return v;
    }

    /**
     * Communities, the community module and the join-community module all return
     * canAccessWorkspaces, so the stories and home_app rule applies to each of them.
     */
    public final boolean isCommunitiesEnabled() {
        return canAccessWorkspaces();
    }

    public final boolean isCommunityModuleEnabled() {
        return canAccessWorkspaces();
    }

    public final boolean isJoinCommunityModuleEnabled() {
        return canAccessWorkspaces();
    }

    public final boolean isPagesEnabled() {
        return canAccessPages();
    }

    public final boolean isArticleModuleEnabled() {
        // The article module uses the version-gated pages-and-news check, not canAccessPages, so
        // it can be off on an older backend even while pages are on.
        return canAccessPagesAndNews();
    }

    public final boolean isEventsEnabled() {
        return hasEventsAccess();
    }

    public final boolean isEventModuleEnabled() {
        return hasEventsAccess();
    }

    /** Whether articles show their widget layout (the show-widget-layout feature). */
    public final boolean getShowWidgetLayoutEnabled() {
        // Reads prefsStore directly rather than through MigrationUtils.read, as do the other
        // direct flag reads below.
        return sessionStore.prefsStore.getBoolean("engage_show_widget_layout_enabled", Boolean.FALSE).get();
    }

    /** Whether the company's CSS styles (the content app) are on. */
    public final boolean getCssStylesEnabled() {
        return sessionStore.prefsStore.getBoolean("engage_css_styles_enabled", Boolean.FALSE).get();
    }

    /** Whether the home app is on. */
    public final boolean getHomeAppEnabled() {
        return sessionStore.prefsStore.getBoolean("home_app", Boolean.FALSE).get();
    }

    public final boolean isBookmarksEnabled() {
        return isBookmarkEnabled();
    }

    public final boolean isTimelineEnabled() {
        return canUsePersonalTimeline();
    }

    public final boolean isTimelineAtEnd() {
        return isTimelineButtonAtEnd();
    }

    public final boolean isTranslationEnabled() {
        return isJitTranslationEnabled();
    }

    /** Muting a channel needs a backend of version 20 or later. */
    public final boolean canMuteChannels() {
        // Muting and pinning share the version-20 gate, so moving that threshold changes both.
        return isBackend20OrLater();
    }

    /** Pinning a channel needs a backend of version 20 or later. */
    public final boolean canPinChannels() {
        return isBackend20OrLater();
    }

    /** Workspace notifications are shown only to users who may access workspaces. */
    public final boolean isWorkspaceNotificationsEnabled() {
        // Checks only the permission, without the stories and home_app rule that
        // canAccessWorkspaces adds, so it can be true while canAccessWorkspaces is false.
        return sessionStore.getGlobalPermissions().contains("ACCESS_WORKSPACES");
    }

    /** Event notifications are shown only to users who may access events. */
    public final boolean isEventNotificationsEnabled() {
        return hasEventsAccess();
    }
    /** The session store the flags are read from, under the name the screens use. */
    public final SessionStore getSharedPrefsStorage() {
        return sessionStore;
    }

    /**
     * With the personal timeline reachable from its own navigation tab, the feeds do not add a
     * timeline tab of their own.
     */
    public final boolean hasNativeNavigationEnabled() {
        return canUsePersonalTimeline();
    }

    /** Featured posts are a section of the personalized dashboard. */
    public final boolean isFeaturedPostsEnabled() {
        return isPersonalizedDashboardEnabled();
    }

    /** Recent content is a section of the personalized dashboard. */
    public final boolean isRecentContentEnabled() {
        return isPersonalizedDashboardEnabled();
    }

    /** View times are usage data, recorded only while usage tracking is allowed. */
    public final boolean isViewTimeTrackingEnabled() {
        return isUsageAllowed();
    }

    /** Whether sharing to social networks (advocacy) is on; the features sync stores the flag. */
    public final boolean isAdvocacyEnabled() {
        return sessionStore.prefsStore.getBoolean("engage_advocacy_enabled", Boolean.FALSE).get();
    }

    /** Whether the company's analytics are on; the features sync stores the flag. */
    public final boolean isAnalyticsEnabled() {
        return sessionStore.prefsStore.getBoolean("coyo_analytics_enabled", Boolean.FALSE).get();
    }

    /**
     * Whether the comment features are on (the features sync stores the comment-on-comment flag):
     * the timeline then offers subscribing to an item's comments.
     */
    public final boolean isCommentsEnabled() {
        return sessionStore.prefsStore.getBoolean("comment_on_comment_available", Boolean.FALSE).get();
    }
}
