/*
 * Table from MembershipStatus ordinal to case number: NONE 1, REQUESTED 2, every other constant 0.
 * Each store is guarded separately, so a constant absent at run time leaves its slot 0 instead of
 * breaking class initialization.
 */
package communities;

import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;

public abstract class MembershipStatusMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$MembershipStatus;

    static {
        int[] mapping = new int[MembershipStatus.values().length];
        try {
            mapping[MembershipStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MembershipStatus.REQUESTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$MembershipStatus = mapping;
    }
}
