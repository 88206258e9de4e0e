/*
 * Holds two shared constants. DefaultTextStyle, despite its name, is an infinitely repeating
 * keyframes animation spec built from KeyframeLambdas.keyframesInit. DefaultSpacing is set to 2 in
 * the static initializer.
 */
package app.report.compose;

import anim.DisposableExtensions;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import dimension.ContentTypeParser;
import shared.KeyframeLambdas;
import units.DensityHolder;

public abstract class TextDefaults {
    public static final InfiniteRepeatableSpec DefaultTextStyle =
            DisposableExtensions.infiniteRepeatable(DisposableExtensions.keyframes(KeyframeLambdas.keyframesInit), null, 6);
    public static final float DefaultSpacing;

    static {
        ContentTypeParser parser = DensityHolder.parser;
        DefaultSpacing = 2;
    }
}
