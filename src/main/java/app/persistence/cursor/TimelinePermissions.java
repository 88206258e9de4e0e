package app.persistence.cursor;

/**
 * A store of items whose notifications a user can subscribe to: it records the subscription of
 * one item.
 */
public interface TimelinePermissions {
    void setSubscribed(String id, boolean isSubscribed);
}
