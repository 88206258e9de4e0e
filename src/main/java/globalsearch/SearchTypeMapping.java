/*
 * Holds a fixed int table indexed by SearchResultType ordinal. It maps ordinals 1 to 7 onto the
 * values 1 to 7 and leaves 0 for ordinal 0 and for any ordinal above 7.
 */
package globalsearch;

import search.model.SearchResultType;

public abstract class SearchTypeMapping {
    // Index table over the SearchResultType ordinals.
    public static final int[] $SwitchMap$search$model$SearchResultType;

    static {
        // The enum needs at least eight constants, or writing index 7 throws
        // ArrayIndexOutOfBoundsException, which the catches do not cover.
        int[] is = new int[SearchResultType.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$search$model$SearchResultType = is;
    }
}
