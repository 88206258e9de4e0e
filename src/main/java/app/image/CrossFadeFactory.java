/*
 * Replaces an ImageView's drawable with a cross-fade drawable built from the view's current
 * drawable and the newly loaded one, timed by durationMillis. Through b, each load gets its own
 * transition: memory-cache hits get the shared m8.a_2.e instance, and any other source gets a
 * fresh factory with the same duration, whose a then installs the fade.
 */
package app.image;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

/**
 * A factory class that is able to perform a cross fade between a the currently loaded drawable and
 * a new drawable.
 *
 */
public final class CrossFadeFactory implements m8.d_2, m8.c_2 {
    /**
     * Fade length in milliseconds, copied into every factory made by b and every wrapper made by
     * wrapIfNeeded.
     */
    public final float durationMillis;

    public CrossFadeFactory(float durationMillis){
        this.durationMillis = durationMillis;
    }

    /**
     * Defaults the fade to 400 ms.
     */
    public CrossFadeFactory(){
        this.durationMillis = 400f;
    }

    @Override
    public boolean a(Object transitionDrawable, m8.b_2 inheritance) {
        Drawable current = (Drawable) transitionDrawable;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "current");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inheritance, "adapter");
        l8.c_2 target = (l8.c_2) inheritance;
        // A view with no drawable yet fades in from a fully transparent ColorDrawable(0), so the
        // transition always has a start image.
        Drawable initialDrawable = ((ImageView) target.e).getDrawable();
        if (initialDrawable == null) {
            initialDrawable = new ColorDrawable(0);
        }
        bd.a_2 transitionDrawable1 = new bd.a_2(initialDrawable, current);
        transitionDrawable1.Z = true;
        transitionDrawable1.M = durationMillis;
        transitionDrawable1.X = true;
        // The start time is stamped with SystemClock.uptimeMillis() just before invalidateSelf
        // asks for a redraw.
        transitionDrawable1.S = SystemClock.uptimeMillis();
        transitionDrawable1.invalidateSelf();
        ((ImageView) target.e).setImageDrawable(transitionDrawable1);
        return true;
    }

    @Override
    public m8.c_2 b(u7.a_2 dataSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // Images from the memory cache are shown without a fade.
        if (dataSource == u7.a_2.MEMORY_CACHE) {

            m8.c_2 matcher = m8.a_2.e;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matcher, "get()");
            return matcher;
        } else {
            // Every non-memory source gets a new factory that keeps this duration.
            return new CrossFadeFactory(durationMillis);
        }
    }

    /**
     * A parent that is already a StreamNameInternalDisplayEvent is returned as is; any other
     * parent is wrapped in an AppLanguageFlow built with this factory's duration.
     */
    public EventJoinDialog wrapIfNeeded(EventJoinDialog parent) {
        if (!(parent instanceof StreamNameInternalDisplayEvent)) {
            return new AppLanguageFlow(this.durationMillis, parent);
        }
        return parent;
    }
}
