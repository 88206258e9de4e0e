/*
 * A one-argument callback whose kind picks what it forwards to the captured
 * CommunitiesListFragment: kind 0 passes on the parent of the given layout coordinates, and any
 * other kind stores a new popup content size and then repositions.
 */
package app.ui.popup;

import dn.y_2;

import u2.t_2;

public final class CoordinateListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CommunitiesListFragment $provider;

    public CoordinateListener(CommunitiesListFragment provider, int i10) {
        super(1);
        this.kind = i10;
        this.$provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        y_2 unit = y_2.a;
        int i10 = this.kind;
        CommunitiesListFragment provider = this.$provider;
        switch (i10) {
            case 0:
                t_2 childCoordinates = (t_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childCoordinates, "childCoordinates");
                t_2 parentCoordinates = childCoordinates.h();
                // Coordinates with no parent make this throw NullPointerException instead of
                // passing null on.
                kotlin.jvm.internal.Intrinsics.checkNotNull(parentCoordinates);
                provider.updateParentCoordinates(parentCoordinates);
                return unit;
            default:
                long size = ((o3.i_2) obj).a;
                provider.setPopupContentSize_fhxjrPA(new o3.i_2(size));
                // Called only after the new size is stored, so updatePosition sees the size just
                // set.
                provider.updatePosition();
                return unit;
        }
    }
}
