/*
 * Measures text without drawing it. It builds an AndroidParagraph through ParagraphFactory.create
 * with the given style, density and font resolver, no span styles and at most maxLines lines. It
 * then folds two values taken from that paragraph into one long.
 */
package app.report.compose;

import java.util.List;

import collections.CollectionUtils;
import constraints.ConstraintsFactory;
import font.FontFamilyResolver;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

public abstract class TextMeasurer {
    public static final String SampleText = StringUtils.repeat("H", 10);

    public static final long measureTextSize(TextStyle style, Density density,
                                             FontFamilyResolver fontFamilyResolver, String text,
                                             int maxLines) {
        // Each of the four object arguments is checked for null first, so a null fails before any
        // layout work starts.
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(fontFamilyResolver, "fontFamilyResolver");
        Intrinsics.checkNotNullParameter(text, "text");
        // An empty span list means the whole text is laid out with style alone.
        List emptySpanStyles = CollectionUtils.emptyList();
        AndroidParagraph layout = ParagraphFactory.create(
            text, style, ConstraintsFactory.create(0, 0, 15),
            density, fontFamilyResolver, emptySpanStyles, maxLines, 64
        );
        long paragraphSize = com.bumptech.glide.e_2.c(
            com.bumptech.glide.e_2.j(layout.a.a()), com.bumptech.glide.e_2.j(layout.b())
        );
        return paragraphSize;
    }
}
