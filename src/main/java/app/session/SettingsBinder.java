/*
 * Kotlin function reference to ActivitySettingsBinding.bind, kept as one shared instance. invoke
 * casts its argument to View, rejects null by name and returns the binding.
 */
package app.session;

import android.view.View;

import app.ui.binding.ActivitySettingsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Stateless, so this one instance serves every caller.
     */
    public static final SettingsBinder INSTANCE = new SettingsBinder();

    public SettingsBinder() {
        // Arity 1; owner, name and JVM signature describe the referenced bind method.
        super(1, ActivitySettingsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivitySettingsBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivitySettingsBinding.bind(view);
    }
}
