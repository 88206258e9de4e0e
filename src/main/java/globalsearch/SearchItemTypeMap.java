package globalsearch;

import search.model.SearchResultType;

/**
 * Switch map that turns a SearchResultType ordinal into a dense case label from 1 to 7.
 */
public abstract class SearchItemTypeMap {
    // Maps entity type ordinals to switch case labels.
    public static final int[] $SwitchMap$search$model$SearchEntityType;

    static {
        // Sized to the current enum so every ordinal has a slot. Ordinals left unset read as 0,
        // which matches no case.
        int[] mapping = new int[SearchResultType.values().length];
        try {
            // Each write is guarded on its own, so one failure leaves the other mappings in place.
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$search$model$SearchEntityType = mapping;
    }

    public SearchItemTypeMap() {
    }
}
