/*
 * Maps each SearchDomain ordinal to a case number: 1 for COMMUNITY, 2 for PAGE and 0 for every
 * other constant. Each entry sits in its own try block, so a constant missing from the running
 * enum is skipped rather than failing class loading.
 */
package search;

import com.quaranix.messenger.android.feature.search.SearchDomain;

public abstract class SearchDomainMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$feature$search$SearchDomain;

    static {
        int[] is = new int[SearchDomain.values().length];
        try {
            is[SearchDomain.COMMUNITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchDomain.PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$feature$search$SearchDomain = is;
    }
}
