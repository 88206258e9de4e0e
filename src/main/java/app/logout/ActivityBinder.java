/*
 * A Kotlin function-reference object that turns a View into its ActivityEnforceAppUpdateBinding by
 * calling the static bind method, so the shared instance can be passed wherever a one-argument
 * function is expected.
 */
package app.logout;

import android.view.View;

import app.ui.binding.ActivityEnforceAppUpdateBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityBinder extends FunctionReferenceImpl implements Function1 {
    public static final ActivityBinder instance = new ActivityBinder();

    public ActivityBinder() {
        // Arity 1 plus the owner class, name and JVM signature describe the referenced method as
        // metadata, and invoke does not read them.
        super(1, ActivityEnforceAppUpdateBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityEnforceAppUpdateBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;

        // A null argument throws here, before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");

        return ActivityEnforceAppUpdateBinding.bind(view);
    }
}
