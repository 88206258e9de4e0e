/*
 * Table from CommunityLocalType ordinal to a compact case number for switch statements: ALL 1,
 * INVITATIONS 2, JOINED 3, and 0 for any other constant. Each entry has its own try, so a constant
 * missing at run time leaves only its slot at 0.
 */
package communities;

import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;

public abstract class CommunityLocalTypeMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$CommunityLocalType;

    static {
        int[] mapping = new int[CommunityLocalType.values().length];
        try {
            mapping[CommunityLocalType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommunityLocalType.INVITATIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommunityLocalType.JOINED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$CommunityLocalType = mapping;
    }
}
