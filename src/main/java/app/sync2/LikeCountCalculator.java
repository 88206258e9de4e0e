package app.sync2;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;

/**
 * A store of items that can be liked: it writes the like count that the server reports for an item
 * and returns how many rows it changed.
 */
public interface LikeCountCalculator {
    int countLikes(String id, LikeCountResponse likes);
}
