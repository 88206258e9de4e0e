/*
 * Shared widget settings built from Boolean.TRUE and null, which DefaultWidget uses for its own
 * DEFAULT.
 */
package app.event;

import com.quaranix.messenger.android.io.model.receive.WidgetSettingsResponse;

public final class DefaultWidgetSettings extends WidgetSettingsResponse {
    public static final DefaultWidgetSettings DEFAULT = new DefaultWidgetSettings();

    public DefaultWidgetSettings() {
        super(Boolean.TRUE, null);
    }
}
