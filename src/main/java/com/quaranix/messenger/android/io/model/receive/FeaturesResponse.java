/*
 * Holds the per-user feature answers as nested objects with getters only. Each feature is a
 * Feature with a boxed available flag. Analytics is an AnalyticsFeature that exposes FeatureStates
 * instead of a flag. Since both the feature object and its flag can be null, a caller needs two
 * null checks before treating a feature as on.
 */
package com.quaranix.messenger.android.io.model.receive;

/**
 * The features endpoint: for each feature whether it is available to this user; analytics also
 * carries its license and on/off states. A feature the backend leaves out is null.
 */
public final class FeaturesResponse {

    /** One feature's availability. */
    public static final class Feature {
        /**
         * Three states: true, false, or null when no flag was sent. A boxed Boolean is needed to
         * keep the third state.
         */
        private Boolean available;

        public Boolean getAvailable() {
            return available;
        }
    }

    /** The analytics feature, with its license and enabled states. */
    public static final class AnalyticsFeature {
        /**
         * Unlike Feature, this has no available flag, so callers read this states object instead.
         */
        private FeatureStates states;

        public FeatureStates getStates() {
            return states;
        }
    }

    /**
     * No setter or constructor is declared, so only field-level deserialization can set these
     * fields.
     */
    private AnalyticsFeature analytics;
    private Feature voiceMessaging;
    private Feature engageHomepagesPermission;
    private Feature deleteMessage;
    private Feature widgetLayoutView;
    private Feature showWidgetLayout;
    private Feature stylesCSS;
    private Feature storiesApp;
    private Feature advocacy;
    private Feature commentOnComment;
    private Feature bookmarks;
    private Feature homeApp;
    private Feature jitTranslation;
    private Feature blogArticleJitTranslation;
    private Feature usage;
    private Feature personalizedDashboard;

    public AnalyticsFeature getAnalytics() {
        return analytics;
    }

    public Feature getVoiceMessaging() {
        return voiceMessaging;
    }

    public Feature getEngageHomepagesPermission() {
        return engageHomepagesPermission;
    }

    public Feature getDeleteMessage() {
        return deleteMessage;
    }

    public Feature getWidgetLayoutView() {
        return widgetLayoutView;
    }

    public Feature getShowWidgetLayout() {
        return showWidgetLayout;
    }

    public Feature getStylesCSS() {
        return stylesCSS;
    }

    public Feature getStoriesApp() {
        return storiesApp;
    }

    public Feature getAdvocacy() {
        return advocacy;
    }

    public Feature getCommentOnComment() {
        return commentOnComment;
    }

    public Feature getBookmarks() {
        return bookmarks;
    }

    public Feature getHomeApp() {
        return homeApp;
    }

    public Feature getJitTranslation() {
        return jitTranslation;
    }

    public Feature getBlogArticleJitTranslation() {
        return blogArticleJitTranslation;
    }

    public Feature getUsage() {
        return usage;
    }

    public Feature getPersonalizedDashboard() {
        return personalizedDashboard;
    }
}
