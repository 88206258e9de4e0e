/*
 * Switch table from EventType ordinals to case numbers: BLOG_ARTICLE_PUBLISHED maps to 1 and
 * BADGE_COUNT_UPDATE to 2.
 */
package messaging;

import com.quaranix.messenger.android.io.model.receive.EventType;

public abstract class NotificationEventTypeMap {

    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$EventType;

    static {
        int[] is = new int[EventType.values().length];
        try {
            is[EventType.BLOG_ARTICLE_PUBLISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EventType.BADGE_COUNT_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$EventType = is;
    }

}
