/*
 * Holds a lookup array indexed by EventStatus ordinal that gives 1 for ATTENDING, 2 for
 * NOT_ATTENDING, 3 for MAYBE_ATTENDING and 0 for every other status, for switches over attendance
 * status.
 */
package app.event.detail;

import com.quaranix.messenger.android.io.model.EventStatus;

// Switch table that maps EventStatus ordinals to case numbers.
public abstract class AttendanceStatusMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$EventStatus;

    static {
        // Each assignment is wrapped so that a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        int[] statusCases = new int[EventStatus.values().length];
        try {
            statusCases[EventStatus.ATTENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusCases[EventStatus.NOT_ATTENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusCases[EventStatus.MAYBE_ATTENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$EventStatus = statusCases;
    }
}
