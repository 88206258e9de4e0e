/*
 * Turns a slug into a StoryTypeListStyle by upper-casing it and looking up the constant of that
 * name, falling back to NOT_SUPPORTED.
 */
package app.richtext;

import com.quaranix.messenger.android.feature.home.stories.ui.StoryTypeListStyle;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class StoryTypeListStyleParser {
    public static StoryTypeListStyle parseStyle(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        try {
            // A fixed locale keeps the case mapping the same on every device, so "ordered" becomes
            // "ORDERED".
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String upperCase = slug.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            StoryTypeListStyle storyTypeListStyleValueOf = StoryTypeListStyle.valueOf(upperCase);
            return storyTypeListStyleValueOf;
        } catch (Exception e) {
            // Any unknown or empty name, such as "bullet", ends here.
            return StoryTypeListStyle.NOT_SUPPORTED;
        }
    }
}
