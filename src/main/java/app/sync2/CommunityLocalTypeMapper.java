/*
 * Builds a table indexed by CommunityLocalType ordinal that gives 1 for ALL, 2 for INVITATIONS and
 * 3 for JOINED, so a switch can branch on small constants.
 */
package app.sync2;

import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;

public abstract class CommunityLocalTypeMapper {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$CommunityLocalType;

    static {
        int[] mapping = new int[CommunityLocalType.values().length];
        // Each entry is guarded on its own: a constant missing from the enum at run time leaves
        // only its slot at 0, as are slots for unlisted ordinals.
        try {
            mapping[CommunityLocalType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CommunityLocalType.INVITATIONS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CommunityLocalType.JOINED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$CommunityLocalType = mapping;
    }
}
