/*
 * Gives EventType ordinals case numbers: 1 for CHAT_MESSAGE_CREATED, 2 for BLOG_ARTICLE_PUBLISHED,
 * 0 otherwise. Separate NoSuchFieldError catches let a missing constant skip only its entry.
 */
package app.main;

import com.quaranix.messenger.android.io.model.receive.EventType;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$EventType;

    static {
        int[] iArr = new int[EventType.values().length];
        try {
            iArr[EventType.CHAT_MESSAGE_CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EventType.BLOG_ARTICLE_PUBLISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$EventType = iArr;
    }
}
