package app.persistence.cursor;

/** A cache DAO whose rows carry a `subscribedForNotifications` flag that follows the server's subscriptions. */
public interface SubscribableDao {
    /** Stores whether the user is subscribed to the notifications of the row with the given id. */
    void setSubscribed(String id, boolean subscribed);
}
