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
    // The feeds screen's own tab sets: the home tabs and a profile's apps.
    FEEDS_HOME,
    FEEDS_PROFILE;

    /** The feeds screen's name for the notifications screen's single tab (NotificationsActivity passes NOTIFICATIONS). */
    public static final TimelineType FEEDS_STORIES = NOTIFICATIONS;
}
