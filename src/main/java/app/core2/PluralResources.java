package app.core2;

import android.content.res.Resources;

/**
 * Plural texts from the bundled resources, with an optional separate text for a count of zero.
 */
public final class PluralResources {
    private PluralResources() {
    }

    /** The zero text when one is given and the count is 0, else the plural for the count. */
    public static String quantityString(Resources resources, int pluralsId, Integer zeroId, int quantity, Object... args) {
        if (zeroId != null && quantity == 0) {
            return resources.getString(zeroId);
        }
        return resources.getQuantityString(pluralsId, quantity, args);
    }
}
