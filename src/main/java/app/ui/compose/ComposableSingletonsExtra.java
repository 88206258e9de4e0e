/*
 * Holds two lambdas built by rn.n_2.m: previewLambda, which PagedContentBody uses for pages other
 * than 0, and dialogLambda, which ButtonContent uses in its box branch.
 */
package app.ui.compose;

import blocks.ComposableBlocks;

public abstract class ComposableSingletonsExtra {
    public static final x1.b_2 previewLambda =
            rn.n_2.m(ComposableBlocks.previewIcon, false, -994272904);
    public static final x1.b_2 dialogLambda =
            rn.n_2.m(ComposableBlocks.dialogIcon, false, 1227558045);

    static {
        rn.n_2.m(ComposableBlocks.dialogIconAlt, false, 1774620370);
    }
}
