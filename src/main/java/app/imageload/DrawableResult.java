/*
 * A fetch result that carries a ready Drawable, a sampled flag and a data-source code, with value
 * equality over all three fields.
 */
package app.imageload;

import android.graphics.drawable.Drawable;

import app.base.Helpers;
import app.core.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableResult extends FetchResult {
    public final Drawable drawable;
    public final boolean isSampled;
    public final int dataSource;

    public DrawableResult(Drawable drawable, boolean isSampled, int dataSource) {
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override // app.imageload.FetchResult
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DrawableResult) {
            DrawableResult drawableResult = (DrawableResult) obj;
            if (Intrinsics.areEqual(this.drawable, drawableResult.drawable) && this.isSampled == drawableResult.isSampled && this.dataSource == drawableResult.dataSource) {
                return true;
            }
        }
        return false;
    }

    @Override // app.imageload.FetchResult
    public final int hashCode() {
        // Starts from drawable.hashCode()*31, folds in isSampled through Helpers.hashBoolean, then
        // adds the hash of dataSource. A null drawable throws NullPointerException here.
        return MiscUtils.hashInt(this.dataSource) + Helpers.hashBoolean(this.isSampled, this.drawable.hashCode() * 31, 31);
    }
}
