/*
 * Shared placeholder widget of empty strings, a zero and DefaultWidgetSettings.DEFAULT, reached
 * through DEFAULT.
 */
package app.event;

import com.quaranix.messenger.android.io.model.receive.WidgetResponse;

public final class DefaultWidget extends WidgetResponse {
    public static final DefaultWidget DEFAULT = new DefaultWidget();

    public DefaultWidget() {
        super("", "", "", 0, DefaultWidgetSettings.DEFAULT);
    }
}
