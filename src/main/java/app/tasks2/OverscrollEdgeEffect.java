/*
 * EdgeEffect subclass that keeps a pendingPull value and a density-based scaledSize; each absorb,
 * pull or release call resets pendingPull to 0 before the EdgeEffect behaviour runs.
 */
package app.tasks2;

import android.content.Context;
import android.widget.EdgeEffect;

import kotlin.jvm.internal.Intrinsics;

public final class OverscrollEdgeEffect extends EdgeEffect {
    public final float scaledSize;
    public float pendingPull;

    public void onAbsorb(int i) { this.pendingPull = 0.0F; super.onAbsorb(i); }
    public void onPull(float f, float f1) { this.pendingPull = 0.0F; super.onPull(f, f1); }
    public void onPull(float f) { this.pendingPull = 0.0F; super.onPull(f); }
    public void onRelease() { this.pendingPull = 0.0F; super.onRelease(); }

    public OverscrollEdgeEffect(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(context);
        o3.c_2 density = x.e_2.e(context);
        e4.m_2 parser = o3.d_2.L;
        // Multiplying by 1 keeps the density's e value unchanged.
        this.scaledSize = density.e * 1;
    }
}
