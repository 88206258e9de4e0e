/*
 * Lookup table from MembershipStatus ordinals to switch case numbers: NONE is 1, REQUESTED 2,
 * INVITED 3, APPROVED 4, ADMIN 5, and anything else 0. Each write is guarded, so a constant absent
 * at run time only leaves its slot at 0.
 */
package communities;

import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;

/**
 * Maps MembershipStatus constants to switch case indices.
 */
public abstract class MembershipStatusSwitchMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$MembershipStatus;

    static {
        // Sized from the enum at run time, so an ordinal beyond the listed five still has a slot.
        int[] is = new int[MembershipStatus.values().length];
        try {
            is[MembershipStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipStatus.REQUESTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipStatus.INVITED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipStatus.APPROVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipStatus.ADMIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$MembershipStatus = is;
    }
}
