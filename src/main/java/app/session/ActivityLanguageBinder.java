package app.session;

import android.view.View;

import app.ui.binding.LanguageActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin function reference to LanguageActivityBinding.bind, shared as a singleton so the
 * view-binding delegate needs no new instance per use.
 */
public final class ActivityLanguageBinder extends FunctionReferenceImpl implements Function1 {

    public static final ActivityLanguageBinder INSTANCE = new ActivityLanguageBinder();

    public ActivityLanguageBinder() {
        super(1, LanguageActivityBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/LanguageActivityBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Rejects a null view before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");
        return LanguageActivityBinding.bind(view);
    }
}
