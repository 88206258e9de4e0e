/*
 * Builds a table, once when the class loads, from each CalloutAlertType ordinal to a fixed case
 * number: 1 for ALERT_SUCCESS through 4 for ALERT_ERROR.
 */
package app.widget.holder;

import com.quaranix.messenger.android.io.persistence.data.CalloutAlertType;

public abstract class CalloutAlertTypeMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$CalloutAlertType;

    static {
        // Sized to the enum's value count; any ordinal not assigned below, including one skipped
        // by a caught NoSuchFieldError, stays 0.
        int[] is = new int[CalloutAlertType.values().length];
        try {
            is[CalloutAlertType.ALERT_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CalloutAlertType.ALERT_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CalloutAlertType.ALERT_WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CalloutAlertType.ALERT_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$CalloutAlertType = is;
    }
}
