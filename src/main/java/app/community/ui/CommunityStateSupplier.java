/*
 * Supplies a fixed ImageLoader as a no-argument function, returning the instance given at
 * construction on every call, whatever kind holds.
 */
package app.community.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommunityStateSupplier extends Lambda implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ imageloader.ImageLoader state;

    public /* synthetic */ CommunityStateSupplier(imageloader.ImageLoader state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        imageloader.ImageLoader state = this.state;
        switch (kind) {
        }
        return state;
    }
}
