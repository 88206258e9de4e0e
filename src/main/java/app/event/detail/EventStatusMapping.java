/*
 * Builds a lookup array indexed by EventStatus ordinal that gives 1 for ATTENDING, 2 for PENDING
 * and 0 for any other status, published as $SwitchMap$m5$z1_2 for switches over event status.
 */
package app.event.detail;

import com.quaranix.messenger.android.io.model.EventStatus;

import androidx.paging.LoadType;

// Switch tables that map enum ordinals to case numbers.
public abstract class EventStatusMapping {
    public static final int[] $SwitchMap$m5$z1_2;

    static {
        int[] typeCases = new int[LoadType.values().length];
        try {
            typeCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Slots left unset stay 0, which a switch using this table treats as matching no case.
        int[] statusCases = new int[EventStatus.values().length];
        try {
            statusCases[EventStatus.ATTENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusCases[EventStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$m5$z1_2 = statusCases;
    }
}
