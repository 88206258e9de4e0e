/*
 * Describes what a comment thread belongs to: its ids, sender, target type, permissions,
 * notification subscription state, and the destination used to subscribe for updates.
 */
package app.home.news;

import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import app.sync.TopicDestination;

public interface CommentsTarget {
    String getCommentSubscriptionToken();

    String getId();

    PermissionsResponse getPermissions();

    String getRealTargetId();

    String getSenderId();

    boolean getSubscribedForNotifications();

    TargetTypeEnum getTargetType();

    TopicDestination subscriptionDestination();
}
