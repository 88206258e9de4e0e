/*
 * A zero-argument callback that, each time it runs, hands its four captured values (dismiss
 * action, placement, tag and layout info) to the provider's updateParameters and returns the unit
 * value.
 */
package app.ui.popup;

import dn.y_2;

public final class DeferredInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final DeferredPlacement $placement;
    public final String $tag;
    public final CommunitiesListFragment $provider;
    public final o3.j_2 $layoutInfo;

    public DeferredInvoker(CommunitiesListFragment provider, kotlin.jvm.functions.Function0 onDismiss, DeferredPlacement placement, String str, o3.j_2 layoutInfo) {
        super(0);
        this.$provider = provider;
        this.$onDismiss = onDismiss;
        this.$placement = placement;
        this.$tag = str;
        this.$layoutInfo = layoutInfo;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 onDismiss = this.$onDismiss;
        DeferredPlacement placement = this.$placement;
        // The captured values are final and set at construction, so every call repeats the same
        // update with the same arguments.
        this.$provider.updateParameters(onDismiss, placement, this.$tag, this.$layoutInfo);
        return y_2.a;
    }
}
