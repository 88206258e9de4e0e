/*
 * Maps SearchFilterGroup ordinals to switch case numbers: CATEGORIES gets 1 and every other group
 * stays 0. The try keeps a missing constant from failing class initialization.
 */
package search;

import com.quaranix.messenger.android.feature.search.SearchFilterGroup;

public abstract class SearchFilterGroupOrdinals {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$feature$search$SearchFilterGroup;

    static {
        int[] ordinals = new int[SearchFilterGroup.values().length];
        try {
            ordinals[SearchFilterGroup.CATEGORIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$feature$search$SearchFilterGroup = ordinals;
    }
}
