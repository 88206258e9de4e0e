/*
 * Builds one i0_2 from the platform scroll friction and the required non-null density.
 */
package app.feature.compose;

import kotlin.jvm.internal.Intrinsics;

public final class FlingHolder implements b1.d0_2 {
    public final i0_2 fling;

    public FlingHolder(o3.b_2 density) {
        Intrinsics.checkNotNullParameter(density, "density");
        this.fling = new i0_2(ScrollConfig.scrollFriction, density);
    }
}
