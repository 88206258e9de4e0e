/*
 * Kotlin function object that turns a root View into its CommunityDetailsBinding by calling
 * CommunityDetailsBinding.bind; INSTANCE is the one shared copy.
 */
package communities;

import android.view.View;

import app.ui.binding.CommunityDetailsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityDetailsBinder extends FunctionReferenceImpl implements Function1 {
	public static final CommunityDetailsBinder INSTANCE = new CommunityDetailsBinder();

	public CommunityDetailsBinder() {
		// Arity 1 plus the bind method's name and JVM signature describe the referenced function
		// for Kotlin reflection.
		super(1, CommunityDetailsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityCommunityDetailsBinding;", 0);
	}

	@Override
	public final Object invoke(Object o) {
		View p0 = (View) o;
		Intrinsics.checkNotNullParameter(p0, "p0");
		return CommunityDetailsBinding.bind(p0);
	}
}
