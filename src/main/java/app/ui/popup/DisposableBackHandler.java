/*
 * A one-argument callback whose kind sets its role for the captured dialog params: kind 0 is a
 * DisposableEffect body, and any other kind is a back-press callback body.
 */
package app.ui.popup;

import b1.q1_2;

import dn.y_2;

import q1.q0_2;

public final class DisposableBackHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final DisposableBackHandlerParams $params;

    public DisposableBackHandler(DisposableBackHandlerParams disposableBackHandlerParams, int i10) {
        super(1);
        this.kind = i10;
        this.$params = disposableBackHandlerParams;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.kind;
        DisposableBackHandlerParams disposableBackHandlerParams = this.$params;
        switch (i10) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((q0_2) obj, "$this$DisposableEffect");
                // Shows first, then returns a q1_2 over the same params, which the effect keeps as
                // its disposal result.
                disposableBackHandlerParams.show();
                return new q1_2(disposableBackHandlerParams, 9);
            default:
                androidx.activity.n_2 callback = (androidx.activity.n_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                // Back presses reach onDismissRequest only when dismissOnBackPress is true;
                // otherwise the callback does nothing and still returns unit.
                if (disposableBackHandlerParams.properties.dismissOnBackPress) {
                    disposableBackHandlerParams.onDismissRequest.invoke();
                }
                return y_2.a;
        }
    }
}
