/*
 * Builds a lookup from SearchDomain ordinal to a switch case number: PAGE maps to 1, COMMUNITY to
 * 2, and every other constant stays 0. Each entry has its own try, so a missing constant leaves
 * its slot at 0 instead of failing class setup.
 */
package search;

import com.quaranix.messenger.android.feature.search.SearchDomain;

public abstract class SearchDomainOrdinals {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$feature$search$SearchDomain;

    static {
        int[] ordinals = new int[SearchDomain.values().length];
        try {
            ordinals[SearchDomain.PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchDomain.COMMUNITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$feature$search$SearchDomain = ordinals;
    }
}
