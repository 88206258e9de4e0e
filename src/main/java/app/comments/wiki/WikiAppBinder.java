/*
 * Function object that turns an inflated View into its WikiAppFragmentBinding by calling
 * WikiAppFragmentBinding.bind. The shared INSTANCE fits wherever a one-argument Kotlin function is
 * expected.
 */
package app.comments.wiki;

import android.view.View;

import app.ui.binding.WikiAppFragmentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WikiAppBinder extends FunctionReferenceImpl implements Function1 {
	public static final WikiAppBinder INSTANCE = new WikiAppBinder();

	public WikiAppBinder() {
		super(1, WikiAppFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentWikiAppBinding;", 0);
	}

	@Override
	public final Object invoke(Object value) {
		View view = (View) value;
		// A null view fails here, before bind is reached.
		Intrinsics.checkNotNullParameter(view, "p0");
		return WikiAppFragmentBinding.bind(view);
	}
}
