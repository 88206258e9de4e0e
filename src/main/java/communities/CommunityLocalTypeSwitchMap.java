/*
 * Lookup table from CommunityLocalType ordinals to switch case numbers: ALL is 1, INVITATIONS 2,
 * JOINED 3, and any other constant 0. Each entry is guarded, so a constant missing at run time
 * leaves its slot at 0 instead of failing class setup.
 */
package communities;

import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;

/**
 * Maps CommunityLocalType constants to switch case indices.
 */
public abstract class CommunityLocalTypeSwitchMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$CommunityLocalType;

    static {
        // Sized from the enum at run time, so every ordinal has a slot, even ordinals of constants
        // not listed below.
        int[] is = new int[CommunityLocalType.values().length];
        try {
            is[CommunityLocalType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommunityLocalType.INVITATIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommunityLocalType.JOINED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$CommunityLocalType = is;
    }
}
