package app.home.news;

import java.io.Serializable;

/**
 * Serializable so it can be passed in saved state or arguments.
 */
public enum TimelineType implements Serializable {
    PERSONAL_TIMELINE,
    PAGE_TIMELINE,
    USER_TIMELINE,
    COMMUNITY_TIMELINE,
    SINGLE_APP,
    NOTIFICATIONS,
    EVENT_TIMELINE,
    // The feeds screen's own tab sets: the home tabs, a profile's apps, and the stories tab.
    FEEDS_HOME,
    FEEDS_PROFILE,
    FEEDS_STORIES;
}
