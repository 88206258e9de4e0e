/*
 * Places one Placeable centered inside a width by height area, as a placement block that a layout
 * call runs with its PlacementScope.
 */
package app.report.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

public final class CenterOffsetLambda extends Lambda implements Function1 {
    public final int width;
    public final Object placeable;
    public final int height;

    public CenterOffsetLambda(int width, int height, Placeable placeable) {
        super(1);
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public final Object invoke(Object layoutScope) {
        PlacementScope scope = (PlacementScope) layoutScope;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        Placeable placeable = (Placeable) this.placeable;
        // Each offset is half the leftover space, rounded with roundToInt. Width 100 and a
        // placeable 61 wide gives 19.5, which is placed at 20. A placeable wider than width gives
        // a negative offset, so it overhangs both sides equally.
        int paddingHorizontal = MathKt.roundToInt((width - placeable.getWidth()) / 2.0f);
        int paddingVertical = MathKt.roundToInt((height - placeable.getHeight()) / 2.0f);
        scope.place(placeable, paddingHorizontal, paddingVertical, 0f);
        return Unit.INSTANCE;
    }
}
