/*
 * Holds the lambda that rn.n_2.m builds from ComposableBlocks.pageIcon, which PagedContentBody
 * passes to o1.s1_2.a on page 0.
 */
package app.ui.compose;

import blocks.ComposableBlocks;

public abstract class ComposableSingletons {
    public static final x1.b_2 lambda =
            rn.n_2.m(ComposableBlocks.pageIcon, false, 24261838);

    static {
        rn.n_2.m(ComposableBlocks.pageIconAlt, false, 15892510);
        rn.n_2.m(ComposableBlocks.pageIconCompact, false, -2014080515);
    }
}
